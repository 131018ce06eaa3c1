package kerry.express.th.mobile.tracking.ui.authen.otp

import app.mvp.MvpView

/**
 * The OTP screens as OtpPresenter reports to them: an OTP sent or verified (mobile, e-mail, COD),
 * the member info loaded after registering, the mobile number verified, or an error text.
 */
interface OtpView : MvpView {
    fun showOtpSent(reference: String, token: String)

    fun showOtpRequested(reference: String, token: String)

    fun onOtpVerified()

    fun onEmailOtpVerified(email: String)

    fun onCodVerified()

    fun onMobileVerified()

    fun showMobileVerifyError()

    fun showMemberInfoLoaded()

    fun showNotMember(msg: String)

    fun showErrorMessage(msg: String)

    fun onError(msg: String)
}
