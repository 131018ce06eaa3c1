/*
 * Requests an OTP by passing the request model straight to OtpRepository.receiveOtp and returning
 * its flow of ApiResult values unchanged.
 */
package app.otp

import co.th.domain.repository.OtpRepository
import app.result.ApiResult
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.ReceiveOptResponseModel
import kotlinx.coroutines.flow.Flow

class ReceiveOtpUseCase (private val otpRepository: OtpRepository) {
    suspend fun receive(model: ReceiveOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>> {
        return otpRepository.receiveOtp(model)
    }
}
