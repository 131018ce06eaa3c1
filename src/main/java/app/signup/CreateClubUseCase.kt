/*
 * Forwards the request model to UserRepository.createLorvaLin and returns its flow of
 * ApiResult-wrapped string responses unchanged, adding no logic.
 */
package app.signup

import app.repository.UserRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import co.th.domain.entities.signup.CreateLorvaLinRequestModel
import kotlinx.coroutines.flow.Flow

class CreateClubUseCase(private val userRepository: UserRepository) {

    suspend fun createClub(
        requestModel: CreateLorvaLinRequestModel,
    ): Flow<ApiResult<ApiResponse<String>>> = userRepository.createLorvaLin(
        requestModel
    )
}
