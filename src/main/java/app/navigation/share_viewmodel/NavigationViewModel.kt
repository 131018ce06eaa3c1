/*
 * Parks one-shot navigation events (a deep link, a notification bundle, a pickup request) in
 * pending fields and delivers each through its shared flow when the matching check method runs.
 * Each check method launches on the main dispatcher in viewModelScope, reads the pending value,
 * clears it, then emits it, so each value is handed out at most once. The flows have no replay, so
 * a collector must already be subscribed or the event is lost.
 */
package app.navigation.share_viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.models.DeepLinkModel
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NavigationViewModel(
    val navigationManager: NavigationManager,
    val navigationHostManager: NavigationHostManager
): ViewModel() {
    var bottomNavigationView: BottomNavigationView? = null
    var pendingNotification : Bundle? = null

    private val deepLinkChannel = MutableSharedFlow<DeepLinkModel>()
    val deepLinkFlow: SharedFlow<DeepLinkModel> = deepLinkChannel.asSharedFlow()
    /**
     * checkUpdateDeepLink copies this to a local before clearing it, so the link it emits is the
     * one it read, never null.
     */
    var deepLink: DeepLinkModel? = null

    private val pickupChannel = MutableSharedFlow<Boolean>()
    val pickupFlow: SharedFlow<Boolean> = pickupChannel.asSharedFlow()
    /**
     * Only whether this is set matters: checkNavigateToPickupRequest clears it and emits true,
     * never the string itself.
     */
    var pendingPickupRequest: String? = null

    private val notificationChannel = MutableSharedFlow<Bundle>()
    val notificationFlow: SharedFlow<Bundle> = notificationChannel.asSharedFlow()

    fun checkNavigateToPickupRequest() {
        viewModelScope.launch (Dispatchers.Main){
            if (pendingPickupRequest != null) {
                pendingPickupRequest = null
                pickupChannel.emit(true)
            }
        }
    }

    fun checkUpdateDeepLink() {
        viewModelScope.launch (Dispatchers.Main){
            val link = deepLink
            if (link != null) {
                deepLink = null
                deepLinkChannel.emit(link)
            }
        }
    }

    fun checkUpdateNotification() {
        viewModelScope.launch (Dispatchers.Main){
            val notification = pendingNotification
            if (notification != null) {
                pendingNotification = null
                notificationChannel.emit(notification)
            }
        }
    }

    /** A screen handed its page to an outside app: it leaves the back stack, so returning shows the screen below. */
    fun onExternalLaunch() {
        navigationManager.navigateBack()
    }
}
