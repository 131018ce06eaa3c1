/*
 * Converts OTP verification models: the request goes from domain to remote form, and the response
 * from remote to domain form.
 */
package app.mapper3

import co.th.data.models.remote.otp.VerifyOtpRequest
import co.th.data.models.remote.otp.VerifyOtpResponse
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel

/**
 * Copies otp, reference and token by name, with no checks or reformatting.
 */
fun VerifyOtpRequestModel.toVerifyOtpRequest(): VerifyOtpRequest {
    return VerifyOtpRequest(
        otp = this.otp,
        reference = this.reference,
        token = this.token
    )
}
/**
 * Every field copies across unchanged.
 */
fun VerifyOtpResponse.toVerifyOtpResponseModel(): VerifyOtpResponseModel {
    return VerifyOtpResponseModel(
        token = this.token,
        reference = this.reference,
        otp = this.otp,
        recipient = this.recipient,
        isValidOtp = this.isValidOtp
    )
}
