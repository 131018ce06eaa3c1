/*
 * Verify result with all fields nullable, so a null isValidOtp differs from false.
 */
package co.th.domain.entities.otp

class VerifyOtpResponseModel(
    val token : String?,
    val reference : String?,
    val otp : String?,
    val recipient : String?,
    val isValidOtp : Boolean?
)
