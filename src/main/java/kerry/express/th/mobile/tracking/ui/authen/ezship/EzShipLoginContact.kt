/*
 * Pairs a view and presenter for QR sign-in: the presenter takes a SignInByQRRequest and answers
 * through either a success callback or an error message string.
 */
package kerry.express.th.mobile.tracking.ui.authen.ezship

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest

object EzShipLoginContact {

    interface View : BaseMvpView {

        fun onSignInSuccess()
        fun onError(msg:String)

    }

    interface Presenter : BaseMvpPresenter<View> {
        fun signInByQR(req:SignInByQRRequest)
    }
}
