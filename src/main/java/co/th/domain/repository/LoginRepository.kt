/*
 * Both calls map one request model to one response model inside ApiResult. The response model is
 * the payload itself rather than being wrapped in an envelope type.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.login.LoginResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Login checks and sign-in; implemented by LoginRepositoryImpl.
 */
interface LoginRepository {
    suspend fun checkLogin(model: CheckLoginRequestModel): Flow<ApiResult<CheckLoginResponseModel>>

    suspend fun login(model: LoginRequestModel): Flow<ApiResult<LoginResponseModel>>
}
