/*
 * Asks for the OTP to be sent again through OtpRepository.reSendOtp; the reply uses the same
 * response model as the first request.
 */
package app.otp

import co.th.domain.repository.OtpRepository
import app.result.ApiResult
import co.th.domain.entities.otp.ReceiveOptResponseModel
import co.th.domain.entities.otp.ResendOptRequestModel
import kotlinx.coroutines.flow.Flow

class ResendOtpUseCase(private val otpRepository: OtpRepository) {
    suspend fun resend(model: ResendOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>> {
        return otpRepository.reSendOtp(model)
    }
}
