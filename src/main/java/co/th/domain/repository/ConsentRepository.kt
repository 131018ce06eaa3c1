/*
 * Declares one suspend call that takes a consent request model and returns a Flow of ApiResult
 * holding the consent response model, with no outer wrapper.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.domain.entities.consent.ConsentRequestModel
import co.th.domain.entities.consent.ConsentResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Consent texts; implemented by ConsentRepositoryImpl.
 */
interface ConsentRepository {
    suspend fun getConsent(model: ConsentRequestModel): Flow<ApiResult<ConsentResponseModel>>
}
