/*
 * Checks an OTP by handing the request model to OtpRepository.verifyOtp and returning the
 * repository's flow of ApiResult values as is.
 */
package app.otp

import co.th.domain.repository.OtpRepository
import app.result.ApiResult
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import kotlinx.coroutines.flow.Flow

class VerifyOtpUseCase (private val otpRepository: OtpRepository) {
    suspend fun verify(model: VerifyOtpRequestModel): Flow<ApiResult<VerifyOtpResponseModel>> {
        return otpRepository.verifyOtp(model)
    }
}
