/*
 * Declares the view and presenter contract for billing OTP checks: the presenter can request,
 * resend or verify an OTP, and the view gets onRequestOTPSuccess with a nullable ref and token,
 * onVerifyOTPSuccess, or one of two message-carrying error callbacks.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.otpverifybilling

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest

object OtpVerifyBillingContact {
    interface View : BaseMvpView {
        fun onVerifyOTPSuccess()
        fun onVerifyError(msg: String)
        fun onError(msg: String)
        fun onRequestOTPSuccess(ref: String?, token: String?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun customerVerifyOTPMobile(otpVerifyBillingRequest: OtpVerifyBillingRequest)
        fun resendOTPMobile(mobile: String?)
        fun requestOTP(mobileNo: String?)
    }
}
