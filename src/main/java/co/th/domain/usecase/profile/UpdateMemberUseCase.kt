/*
 * Sends a member update and, once it succeeds, replaces its result with a fresh member fetch from
 * the same repository, so callers see the reloaded member.
 */
package co.th.domain.usecase.profile

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UpdateMemberUseCase(private val profileRepository:ProfileRepository) {

    suspend fun updateMember(request:UpdateInformationRequestModel):Flow<ApiResult<MemberResponseModel>> = flow {
        // Only the first update result is awaited; a Failure is emitted as is, and any other
        // result ends the flow with no emission.
        profileRepository.updateMember(request).first().apply {
            if (this is ApiResult.Success) {

                val member = data!!
                // Reload the member after a successful update
                emitAll(profileRepository.getMember())
            }

            if (this is ApiResult.Failure) emit(this)
        }
    }
}
