/*
 * Declares the OTP billing presenter contract: request or resend an OTP by mobile number, then
 * verify it.
 */
package app.billing.otp

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest

interface OtpBillingPresenter : Presenter<OtpBillingView> {
    fun requestOtp(mobile: String)
    fun resendOtp(mobileNo: String)
    fun verifyOtp(otpVerifyBillingRequest: OtpVerifyBillingRequest)
}
