/*
 * Maps set-password data between the domain and remote layers, the request outward and the
 * response inward.
 */
package app.mapper

import co.th.data.models.remote.profile.SetPasswordRequest
import co.th.data.models.remote.profile.SetPasswordResponse
import co.th.domain.entities.profile.SetPasswordRequestModel
import co.th.domain.entities.profile.SetPasswordResponseModel

/**
 * Sends the OTP code, reference and token along with the new password, all copied unchanged.
 */
fun SetPasswordRequestModel.toSetPasswordRequest(): SetPasswordRequest =
    SetPasswordRequest(
        mobileNo = mobileNo,
        otpCode = otpCode,
        otpReference = otpReference,
        otpToken = otpToken,
        password = password
    )

/**
 * Only the success flag comes back.
 */
fun SetPasswordResponse.toSetPasswordResponseModel(): SetPasswordResponseModel =
    SetPasswordResponseModel(
        isSuccess = isSuccess
    )
