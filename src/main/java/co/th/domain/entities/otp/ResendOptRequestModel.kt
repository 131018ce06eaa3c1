/*
 * Wraps an existing otpToken as the only field of a resend request.
 */
package co.th.domain.entities.otp

data class ResendOptRequestModel(
    val otpToken : String
)
