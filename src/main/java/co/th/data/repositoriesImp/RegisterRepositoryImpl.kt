/*
 * Turns the signup-related remote calls into cold flows for the user repository. Each method maps
 * its domain request to an API request and calls keAppRemote once per collection. It then emits at
 * most one value: Loading, a Success with the mapped or raw payload, or the Failure unchanged.
 * Only register touches local state, storing a registered flag and the auth token before it
 * reports success.
 */
package co.th.data.repositoriesImp

import co.th.api.KeAppRemote
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import signup.mapping.toCreateClubRequest
import signup.mapping.toRegisterRequest
import signup.mapping.toRegisterResponseModel
import signup.mapping.toAuthResult
import signup.mapping.toUpdateConsentRequest
import signup.mapping.toUpdateConsentResponseModel
import preference.AppPreference
import app.token.storage.TokenRepository
import co.th.domain.entities.signup.CreateLorvaLinRequestModel
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.RegisterResponseModel
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import app.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterRepositoryImpl (
    private val appPreference: AppPreference,
    private val tokenPreference: TokenRepository,
    private val keAppRemote: KeAppRemote
    ): UserRepository {


    override suspend fun createLorvaLin(model: CreateLorvaLinRequestModel): Flow<ApiResult<ApiResponse<String>>> =flow {
        val request = model.toCreateClubRequest()
        val result = keAppRemote.createClub(request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // The raw ApiResponse<String> is emitted as received, with no mapping step, and null
            // data throws rather than emitting.
            val response = result.data!!
            emit(ApiResult.Success(response))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

    override suspend fun register(model: RegisterRequestModel): Flow<ApiResult<ApiResponse<RegisterResponseModel>>> = flow {
        val request = model.toRegisterRequest()
        val result = keAppRemote.register(request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val response = result.data!!
            // Both writes happen before the Success is emitted, so a collector that reacts to it
            // finds the flag and token already stored; if saveToken throws, the flag stays true
            // and no Success is emitted.
            appPreference.setRegistered(true)
            // The response is mapped twice, once here to build the auth result for the token store
            // and again for the emitted model.
            tokenPreference.saveToken(response.toRegisterResponseModel().toAuthResult())
            emit(ApiResult.Success(response.toRegisterResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

    override suspend fun updateConsentAgreement(model: UpdateConsentRequestModel): Flow<ApiResult<UpdateConsentResponseModel>> = flow {
        val request = model.toUpdateConsentRequest()
        val result = keAppRemote.updateConsentAgreement(request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val response = result.data!!
            emit(ApiResult.Success(response.toUpdateConsentResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

}
