/*
 * Unlike the other repositories here, these are plain functions rather than suspend ones, so the
 * Flow can be obtained outside a coroutine. reSendOtp and receiveOtp share ReceiveOptResponseModel
 * as their result.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.ReceiveOptResponseModel
import co.th.domain.entities.otp.ResendOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * OTP request, resend and check; implemented by OtpRepositoryImpl.
 */
interface OtpRepository {
    fun reSendOtp(resendOptRequestModel: ResendOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>>

    fun verifyOtp(verifyOtpRequestModel: VerifyOtpRequestModel): Flow<ApiResult<VerifyOtpResponseModel>>

    fun receiveOtp(receiveOptRequestModel: ReceiveOptRequestModel): Flow<ApiResult<ReceiveOptResponseModel>>
}
