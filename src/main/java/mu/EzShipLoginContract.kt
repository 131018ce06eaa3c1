package mu

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest

/**
 * Signs in with the QR code's request.
 */
interface EzShipLoginContract : Presenter<EzShipLoginView> {
    fun signInByQR(req: SignInByQRRequest)
}
