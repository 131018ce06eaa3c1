/*
 * Maps a domain consent request to a remote one, calls KeAppRemote.getConsent, and relays the
 * outcome as a flow whose Success payload is converted to the domain model.
 */
package co.th.data.repositoriesImp

import co.th.domain.repository.ConsentRepository

import co.th.domain.entities.consent.ConsentRequestModel
import co.th.domain.entities.consent.ConsentResponseModel

import app.result.ApiResult
import co.th.api.KeAppRemote
import consentmapper.toConsentRequest
import consentmapper.toConsentResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConsentRepositoryImpl(
    private val keAppRemote: KeAppRemote
) : ConsentRepository {
    /**
     * The remote call runs only when the flow is collected, once per collection, and yields at
     * most one emitted value.
     */
    override suspend fun getConsent(model: ConsentRequestModel): Flow<ApiResult<ConsentResponseModel>> =
        flow {
            val request = toConsentRequest(model)
            val result = keAppRemote.getConsent(request)
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(toConsentResponseModel(result.data!!)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

}
