/*
 * Callbacks the OTP billing presenter drives: send and verify success, plus separate error
 * displays.
 */
package app.billing.otp

import app.mvp.MvpView

interface OtpBillingView : MvpView {
    fun onVerifySuccess()
    fun onOtpSent(reference: String, token: String)
    fun showVerifyError(message: String)
    fun showRequestError(message: String)
}
