/*
 * Converts OTP models between the domain and remote data layers. The resend request goes from
 * domain to remote, and the receive response goes from remote to domain.
 */
package app.mapper3

import co.th.data.models.remote.otp.ReceiveOptResponse
import co.th.data.models.remote.otp.ResendOptRequest
import co.th.domain.entities.otp.ReceiveOptResponseModel
import co.th.domain.entities.otp.ResendOptRequestModel

fun ResendOptRequestModel.toResendOptRequest(): ResendOptRequest {
    return ResendOptRequest(
        otpToken = this.otpToken,
    )
}

/**
 * Copies each of the ten fields by name, with no conversion of dates or timestamps.
 */
fun ReceiveOptResponse.toReceiveOptResponseModel(): ReceiveOptResponseModel {
    return ReceiveOptResponseModel(
        token = this.token,
        reference = this.reference,
        initiateSource = this.initiateSource,
        module = this.module,
        recipient = this.recipient,
        recipientType = this.recipientType,
        expiryDate = this.expiryDate,
        expiryDateTimestamp = this.expiryDateTimestamp,
        createdDate = this.createdDate,
        createdDateTimestamp = this.createdDateTimestamp
    )
}
