/*
 * Contract for a presenter that signs in using a QR request.
 */
package belnodex

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest

interface LoginPresenter : Presenter<LoginView> {
    fun signIn(request: SignInByQRRequest)
}
