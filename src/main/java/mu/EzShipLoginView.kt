package mu

import app.mvp.MvpView

/**
 * The QR sign-in screen as its presenter reports to it: signed in, or an error text.
 */
interface EzShipLoginView : MvpView {
    fun onSignInSuccess()

    fun onError(msg: String)
}
