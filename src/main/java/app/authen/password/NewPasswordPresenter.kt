/*
 * Contract for resetting a password with OTP details, or setting one directly.
 */
package app.authen.password

import app.mvp.Presenter

interface NewPasswordPresenter : Presenter<NewPasswordView> {

    fun resetPassword(mobileNo: String, newPassword: String, otp: String, otpReference: String, otpToken: String)

    fun setPassword(password: String)
}
