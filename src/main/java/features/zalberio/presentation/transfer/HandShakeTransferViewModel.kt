/*
 * Holds the transfer screen's result and routes. startDelayedSuccess sets transferResult to true
 * after ten seconds, and each navigate method passes one fixed route to NavigationManager.
 */
package features.zalberio.presentation.transfer

import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.MutableLiveData2

@HiltViewModel
class HandShakeTransferViewModel @Inject constructor(
    private val navigationManager: NavigationManager,
) : BaseViewModel() {

    val transferResult = MutableLiveData2<Boolean>()

    fun startDelayedSuccess() {
        // Runs in viewModelScope, so leaving the screen before the delay ends cancels it and
        // transferResult is never set.
        viewModelScope.launch {
            // Reports the transfer as done after a fixed delay.
            delay(10_000)
            transferResult.value = true
        }
    }

    fun navigateToHost() {
        navigationManager.navigateBack(HostDirections.Host.page)
    }

    fun navigateToSuccess() {
        navigationManager.navigateTo(
            ZalbeRioDirections.HandShakeTransferSuccess.page,
        )
    }
}
