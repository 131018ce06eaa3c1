/*
 * Passes the registration request model straight to UserRepository.register and returns that flow
 * unchanged, so all result wrapping comes from the repository.
 */
package app.signup

import app.repository.UserRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.RegisterResponseModel
import kotlinx.coroutines.flow.Flow

class RegisterUseCase(private val userRepository: UserRepository) {

    suspend fun register(
        requestModel: RegisterRequestModel,
    ): Flow<ApiResult<ApiResponse<RegisterResponseModel>>> = userRepository.register(
        requestModel
    )

}
