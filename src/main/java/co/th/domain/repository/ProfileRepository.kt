/*
 * Declares the member-profile calls as suspend functions that each return a Flow of ApiResult, so
 * a caller collects the flow to learn success or failure. getMemberDetails has a body that just
 * calls getMember, so unless an implementation overrides it both give the same flow. The wrapper
 * differs by call: getLorvaLin nests an ApiResponse, updateMember a Resource, and the rest carry
 * the model directly inside ApiResult.
 */
package co.th.domain.repository

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.DataResponse
import co.th.domain.entities.profile.CheckPasswordRequestModel
import co.th.domain.entities.profile.CheckPasswordResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.SetPasswordRequestModel
import co.th.domain.entities.profile.SetPasswordResponseModel
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.entities.profile.UpdateInformationResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Member profile, password and club info; implemented by ProfileRepositoryImpl.
 */
interface ProfileRepository {
    suspend fun getLorvaLin(): Flow<ApiResult<ApiResponse<LorvaLinResponseModel>>>

    suspend fun getMember(): Flow<ApiResult<MemberResponseModel>>

    /** The member fetched from the service (and saved), as GetMemberDetailsUseCase names it. */
    suspend fun getMemberDetails() = getMember()

    suspend fun checkPassword(model: CheckPasswordRequestModel): Flow<ApiResult<CheckPasswordResponseModel>>

    /**
     * Unlike checkPassword and setPassword, the update result sits inside a Resource, so callers
     * unwrap one more layer.
     */
    suspend fun updateMember(model: UpdateInformationRequestModel): Flow<ApiResult<Resource<UpdateInformationResponseModel>>>

    suspend fun getMemberLocal(): Flow<ApiResult<MemberResponseModel>>

    suspend fun setPassword(model: SetPasswordRequestModel): Flow<ApiResult<SetPasswordResponseModel>>
}
