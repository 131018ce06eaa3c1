/*
 * Adapts the remote OTP endpoints to the domain repository. Each method returns a cold Flow that,
 * when collected, converts the domain request, makes a single remote call and emits the outcome as
 * an ApiResult of a domain model. Success payloads go through mapper extension functions, while
 * failures pass through unchanged. The only state the methods share is the injected RemoteApi, and
 * every new collector triggers a fresh network request.
 */
package co.th.data.repositoriesImp

import app.result.ApiResult
import co.th.domain.repository.OtpRepository
import co.th.api.RemoteApi
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.ReceiveOptResponseModel
import co.th.domain.entities.otp.ResendOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper3.toReceiveOptResponseModel
import app.mapper3.toResendOptRequest
import app.mapper3.toVerifyOtpRequest
import app.mapper3.toVerifyOtpResponseModel

internal class OtpRepositoryImpl(
    private val garlaNexRemote: RemoteApi,
) : OtpRepository {
    /**
     * Resend and the initial request both produce ReceiveOptResponseModel, so callers can handle
     * either flow the same way.
     */
    override fun reSendOtp(resendOptRequestModel: ResendOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>> {
        return flow {
            val request = resendOptRequestModel.toResendOptRequest()
            val result = garlaNexRemote.resendOtp(
                request
            )
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                // A Success carrying null data throws NullPointerException inside the flow, which
                // reaches the collector as an exception rather than as an emitted Failure.
                val response = result.data!!
                emit(ApiResult.Success(data = response.toReceiveOptResponseModel()))
            }
            // The Failure is re-emitted as-is, so its error details reach the collector unmapped.
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    override fun verifyOtp(verifyOtpRequestModel: VerifyOtpRequestModel): Flow<ApiResult<VerifyOtpResponseModel>> {
        return flow {
            val request = verifyOtpRequestModel.toVerifyOtpRequest()
            val result = garlaNexRemote.verifyOtp(
                request
            )
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                val response = result.data!!
                emit(ApiResult.Success(data = response.toVerifyOtpResponseModel()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }


    override fun receiveOtp(receiveOptRequestModel: ReceiveOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>> {
        return flow {
            // Only the mobile number from the request model is passed to the remote call, with no
            // mapper applied.
            val mobileNo = receiveOptRequestModel.mobileNo
            val result = garlaNexRemote.requestOtp(
                mobileNo
            )
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                val response = result.data!!
                emit(ApiResult.Success(data = response.toReceiveOptResponseModel()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }
}
