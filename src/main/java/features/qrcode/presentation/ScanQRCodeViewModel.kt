/*
 * Turns QR-scan outcomes into navigation calls on the injected NavigationManager. Each navigate
 * method builds a route string, some with one query parameter appended. After a login-token or
 * consignment scan, the QR screen is popped off the back stack inclusively, so back does not
 * return to the scanner. The My-QR and login routes instead use the BLACKSCREEN options. A list of
 * result strings is held here and offered to observers only as read-only LiveData.
 */
package features.qrcode.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navOptions
import app.navigation.animation.NavOptions
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.EzShipLoginDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.QrCodeDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.TrackAndTraceDirections
import app.presentation.BaseViewModel

class ScanQRCodeViewModel(
    private val navigationManager: NavigationManager
) : BaseViewModel() {
    /**
     * Kept mutable inside the view model, while callers only get it through getQrCodeResults.
     */
    private val qrCodeResults = MutableLiveData<List<String>>()

    companion object

    fun navigateBack() {
        navigationManager.navigateBack()
    }

    /**
     * The token becomes the "data" query parameter of the EzShip login route.
     */
    fun navigateToEzShipLogin(token: String) {
        navigationManager.navigateTo(
            route = EzShipLoginDirections.EzShipLogin.route + "?data=$token",
            navOptions =  navOptions {
                // Inclusive popping removes the QR destination itself as well as anything above
                // it, so back from the login screen skips the scanner.
                popUpTo(QrCodeDirections.QrCode.route) {
                    inclusive = true
                }
            })
    }

    fun navigateToHandShakeProfile(qrCode: String) {
        // The scanned code is URI-encoded; its route registers "qrCode" as a string argument.
        navigationManager.navigateTo(ZalbeRioDirections.HandShakeProfile.route + "?qrCode=${Uri.encode(qrCode)}")
    }

    fun navigateToLorvaLinMyQr() {
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinMyQr.route, NavOptions.BLACKSCREEN)
    }

    /**
     * The scanned text becomes the "consignment" query value, and the scanner is removed from the
     * back stack as in the EzShip login case.
     */
    fun navigateToTrackAndTrace(data: String) {
        navigationManager.navigateTo(
            route = TrackAndTraceDirections.TrackAndTrace.route + "?consignment=$data",
            navOptions = navOptions {
                popUpTo(QrCodeDirections.QrCode.route) {
                    inclusive = true
                }
            }
        )
    }

    fun navigateToLogin() {
        navigationManager.navigateTo(LoginDirections.Login.route, NavOptions.BLACKSCREEN)
    }

    /**
     * Returns the same mutable instance upcast to LiveData, so observers can read it but not set
     * it through this type.
     */
    fun getQrCodeResults(): LiveData<List<String>> {
        return qrCodeResults
    }
}
