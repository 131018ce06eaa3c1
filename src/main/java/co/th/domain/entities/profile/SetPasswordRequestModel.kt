/*
 * Carries a mobile number, a new password and an OTP code, reference and token, each defaulting to
 * null.
 */
package co.th.domain.entities.profile

data class SetPasswordRequestModel(
    val mobileNo: String? = null,
    val otpCode: String? = null,
    val otpReference: String? = null,
    val otpToken: String? = null,
    val password: String? = null
)
