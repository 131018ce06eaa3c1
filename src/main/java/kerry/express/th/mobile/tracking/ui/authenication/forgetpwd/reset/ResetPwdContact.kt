/*
 * Declares the contracts for the reset-password screen: the presenter submits the new password and
 * checks for a Rabbit account, and it reports each outcome through the view's callbacks.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.reset

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object ResetPwdContact {
    interface View : BaseMvpView{
        fun onResetPwdSuccess()
        fun onError(msg: String)
        fun onCheckRabbitAccount(isAccount : kotlin.Boolean)
    }
    interface Presenter : BaseMvpPresenter<View> {
        fun resetPwd(password : kotlin.String)
        fun checkRabbitAccount()
    }
}
