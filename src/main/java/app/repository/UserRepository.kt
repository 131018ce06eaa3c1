/*
 * Declares the sign-up calls: creating a club membership, registering, and updating consent. Each
 * one suspends and returns a Flow of ApiResult. The first two wrap their payload in ApiResponse,
 * while the consent call's result is the response model itself.
 */
package app.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse
import co.th.domain.entities.signup.CreateLorvaLinRequestModel
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.RegisterResponseModel
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Sign-up, club membership and consent; implemented by RegisterRepositoryImpl.
 */
interface UserRepository {
    suspend fun createLorvaLin(model: CreateLorvaLinRequestModel): Flow<ApiResult<ApiResponse<String>>>

    suspend fun register(model: RegisterRequestModel): Flow<ApiResult<ApiResponse<RegisterResponseModel>>>

    suspend fun updateConsentAgreement(model: UpdateConsentRequestModel): Flow<ApiResult<UpdateConsentResponseModel>>
}
