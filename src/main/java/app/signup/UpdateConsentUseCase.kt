/*
 * Passes the consent request model to UserRepository.updateConsentAgreement and returns its flow
 * as is; unlike the other signup calls, its results are not wrapped in ApiResponse.
 */
package app.signup

import app.repository.UserRepository
import app.result.ApiResult
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import kotlinx.coroutines.flow.Flow

class UpdateConsentUseCase(private val userRepository: UserRepository) {

    suspend fun updateConsent(
        requestModel: UpdateConsentRequestModel,
    ): Flow<ApiResult<UpdateConsentResponseModel>> = userRepository.updateConsentAgreement(
        requestModel
    )

}
