/*
 * Pairs the sign-in screen with its presenter: Presenter methods are the screen's requests, and
 * View methods are the results pushed back in the order sign-in, member check, reward-account
 * check, with onError able to end any step.
 */
package kerry.express.th.mobile.tracking.ui.authenication.signin

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object SignInContact {

    interface Presenter : BaseMvpPresenter<View> {
        fun memberInfo(mobileNo: String)
        fun checkRabbitAccount()
        fun signInWithMobile(mobileNo: String, password: String)
        fun signInWithEmail(mobileNo: String, password: String)
    }

    interface View : BaseMvpView {
        fun onSignInSuccess(mobileNo: String)
        fun onCheckIsMember(isVerify: Boolean, mobile: String)
        fun onCheckRabbitAccount(isAccount: Boolean)
        fun onError(msg: String)
    }

}
