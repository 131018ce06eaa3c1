/*
 * Logs a member in and, on success, switches to the member details stream, so callers get member
 * data instead of the login response; a failure is passed on unchanged.
 */
package co.th.domain.usecase.login

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.login.LoginResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.repository.LoginRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import profile.usecases.GetMemberDetailsUseCase

class LoginUseCase(private val loginRepository:LoginRepository
                                ,private val getMemberUesCase: GetMemberDetailsUseCase) {

    suspend fun login(request:LoginRequestModel):Flow<ApiResult<MemberResponseModel>> = flow {
        // Only the first login result is read; if it is neither Success nor Failure, the returned
        // flow completes without emitting.
        loginRepository.login(request).first().apply {
            if (this is ApiResult.Success) {
                val loginModel = data!!
                // After a successful login, continue with the member details
                emitAll(getMemberUesCase.fetchMemberDetails())
            }

            if (this is ApiResult.Failure) emit(this)
        }
    }
}
