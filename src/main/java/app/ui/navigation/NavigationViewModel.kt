/*
 * Turns screen-level requests into route navigation through NavigationManager, building each route
 * string with its query argument and choosing nav options. Going to track-and-trace or EzShip
 * login pops the QR code screen off the back stack. My QR and login use the shared primary
 * options, and the handshake profile passes no options. The view model also offers back navigation
 * and exposes a read-only results LiveData.
 */
package app.ui.navigation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navOptions
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.EzShipLoginDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.QrCodeDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.TrackAndTraceDirections
import app.navigation.options.NavOptionsHolder
import app.presentation.BaseViewModel

class NavigationViewModel constructor(private val navigationManager:NavigationManager) : BaseViewModel() {

    private val resultLiveData = MutableLiveData<List<String>>()

    fun openTrackAndTrace(data: String) {
        // For data "ABC" the target is the track-and-trace route followed by "?consignment=ABC".
        // The value is not encoded here, so it must already be valid inside a route.
        navigationManager.navigateTo("${TrackAndTraceDirections.TrackAndTrace.route}?consignment=$data",qrCodeNavOptions())
    }

    fun openEzShipLogin(data: String) {
        navigationManager.navigateTo("${EzShipLoginDirections.EzShipLogin.route}?data=$data",ezShipLoginNavOptions())
    }

    /**
     * This build navigation options which allowed us to remove QR code screen from the back stack
     * @return [androidx.navigation.NavOptions]
     */
    private fun qrCodeNavOptions() = navOptions { popUpTo(QrCodeDirections.QrCode.route) {qrCodePopUp(this)} }
    /**
     * Setting inclusive pops the QR code entry itself as well as everything above it, so pressing
     * Back from the new screen skips the scanner.
     */
    private fun qrCodePopUp(popUpToBuilder: PopUpToBuilder) { popUpToBuilder.inclusive = true }


    /**
     * This build navigation options which allowed us to remove QR code screen from the back stack
     * @return [androidx.navigation.NavOptions]
     */
    private fun ezShipLoginNavOptions() = navOptions { popUpTo(QrCodeDirections.QrCode.route) {ezShipPopUp(this)} }
    private fun ezShipPopUp(popUpToBuilder: PopUpToBuilder) { popUpToBuilder.inclusive = true }


    fun openHandShakeProfile(qrCode: String) {
        // The QR code is URI-encoded so characters such as "&" or "?" inside it cannot split or
        // end the query string.
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeProfile.route}?qrCode=${Uri.encode(qrCode)}")
    }

    fun openMyQr() {
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinMyQr.route,NavOptionsHolder.primaryOptions)
    }

    fun openLogin() {
        navigationManager.navigateTo(LoginDirections.Login.route,NavOptionsHolder.primaryOptions)
    }


    /**
     * Exposed as LiveData rather than MutableLiveData, so observers can read results but cannot
     * post them.
     */
    fun getResults(): LiveData<List<String>> = resultLiveData

    fun popBack() {
        // Delegates to the manager, which owns the back stack; this view model keeps no navigation
        // state of its own.
        navigationManager.navigateBack()
    }

    companion object
}
