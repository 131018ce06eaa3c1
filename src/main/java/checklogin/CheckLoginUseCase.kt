/*
 * Exposes the login check as one suspend call that passes the request model to LoginRepository and
 * returns its Flow of ApiResult unchanged.
 */
package checklogin

import co.th.domain.repository.LoginRepository
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

class CheckLoginUseCase(
    private val loginRepository: LoginRepository
) {
    suspend fun checkLogin(model: CheckLoginRequestModel): Flow<ApiResult<CheckLoginResponseModel>> {
        return loginRepository.checkLogin(model)
    }
}
