/*
 * Loads club rewards for the current app language and republishes the nested data of each
 * successful result on a shared flow. It sets the base view model's loading flag and passes
 * failures to its error handler. Each call to getKexClubGameUrl starts a new collection on the IO
 * dispatcher.
 */
package features.kerry.club.presentation.compose.kex_club.game

import androidx.lifecycle.viewModelScope
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.rewards.KexClubRewardsUseCase

class KexClubGameViewModel(
    private val getKexClubGameUrlUseCase: KexClubRewardsUseCase,
) : BaseViewModel() {

    /**
     * This flow has no replay and no buffer, so emit suspends until collectors take the value, and
     * rewards emitted while nothing collects are lost.
     */
    private val rewardsChannel = MutableSharedFlow<KexClubRewardsModel>()
    val rewards = rewardsChannel.asSharedFlow()

    fun getKexClubGameUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            getKexClubGameUrlUseCase.fetchClubRewards(LanguageUtils.getLanguage())
                .onStart { setLoading(true) }
                .collect {
                    // Loading is cleared on every emitted result, whatever its kind.
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        // A Success with null data emits nothing.
                        it.data?.data?.let { rewards -> rewardsChannel.emit(rewards) }
                    }

                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}
