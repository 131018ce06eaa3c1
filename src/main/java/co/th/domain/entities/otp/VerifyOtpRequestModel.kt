/*
 * Bundles non-null token, reference and entered otp for a verify request.
 */
package co.th.domain.entities.otp

class VerifyOtpRequestModel(
    val token : String,
    val reference : String,
    val otp : String
)
