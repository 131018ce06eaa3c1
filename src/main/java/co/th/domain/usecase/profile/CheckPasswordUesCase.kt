/*
 * Checks a password for the stored member: reads the member once, builds a request from its mobile
 * number and the given password, and returns the repository's check results. If reading the member
 * fails, that failure is emitted in place of a check result.
 */
package co.th.domain.usecase.profile

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.domain.entities.profile.CheckPasswordRequestModel
import co.th.domain.entities.profile.CheckPasswordResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import profile.usecases.GetMemberUseCase

class CheckPasswordUesCase(private val profileRepository: ProfileRepository
                      ,private val getMemberLocalUesCase: GetMemberUseCase) {

    suspend fun checkPassword(password:String): Flow<ApiResult<CheckPasswordResponseModel>> = flow {
        // first() reads a single member result; one that is neither Success nor Failure leaves the
        // returned flow empty.
        getMemberLocalUesCase.fetchMember().first().apply {
            if (this is ApiResult.Success) {

                val model = data!!

                // The stored member's mobile number serves as the user name
                CheckPasswordRequestModel(
                    mobileNo = model.mobileNo,
                    password = password
                ).apply {
                    emitAll(profileRepository.checkPassword(this))
                }
            }

            if (this is ApiResult.Failure) emit(this)
        }
    }
}
