/*
 * Turns domain login and check-login requests into remote requests, sends them through RemoteApi
 * and returns each outcome as a cold flow of ApiResult. Both methods follow the same path: map the
 * request, call once, pass Loading and Failure through, and map a Success payload to its domain
 * model. Only login changes stored state, by saving a token built from the response.
 */
package co.th.data.repositoriesImp

import co.th.domain.repository.LoginRepository

import preference.AppPreference

import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.login.LoginResponseModel

import app.token.storage.TokenRepository
import co.th.api.RemoteApi

import app.result.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import loginmapper.toCheckLoginRequest
import loginmapper.toCheckLoginResponseModel
import loginmapper.toLoginRequest
import loginmapper.toLoginResponseModel
import loginmapper.toTokenModel

class LoginRepositoryImpl(
    private val appPreference: AppPreference,
    private val tokenPreference: TokenRepository,
    private val garlaNexRemote: RemoteApi
) : LoginRepository {
    /**
     * Stores nothing; the remote check runs only when the flow is collected, once per collection.
     */
    override suspend fun checkLogin(model: CheckLoginRequestModel): Flow<ApiResult<CheckLoginResponseModel>> =
        flow {
            val request = toCheckLoginRequest(model)
            val result = garlaNexRemote.checkLogin(request)
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(toCheckLoginResponseModel(result.data!!)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun login(model: LoginRequestModel): Flow<ApiResult<LoginResponseModel>> =
        flow {
            val request = toLoginRequest(model)
            val result = garlaNexRemote.login(request)
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                val response = result.data!!
                // The token is saved before Success is emitted, so a collector reacting to success
                // can already read it; if saving throws, no Success is emitted.
                tokenPreference.saveToken(toTokenModel(toLoginResponseModel(response)))
                emit(ApiResult.Success(toLoginResponseModel(response)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }


}
