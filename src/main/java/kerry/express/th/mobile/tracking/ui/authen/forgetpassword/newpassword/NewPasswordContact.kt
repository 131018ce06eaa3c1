/*
 * Pairs a view and presenter for setting a new password after a reset, where resetPassword carries
 * the mobile number and new password together with the OTP code, reference and token, and the view
 * hears back through a success or an error callback.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword.newpassword

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object NewPasswordContact {
    interface View : BaseMvpView {

        fun onResetPwdSuccess()

        fun onError(msg: String)

    }


    interface Presenter : BaseMvpPresenter<View> {

        fun setPassword(password: String)
        fun resetPassword(
            mobile:String,
            password: String,
            otpCode: String,
            otpReference: String,
            otpToken: String
        )
    }
}
