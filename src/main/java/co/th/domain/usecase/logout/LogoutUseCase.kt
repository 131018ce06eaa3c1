/*
 * Runs logout through the repository and forwards each result, rewrapping successes in a new
 * Success.
 */
package co.th.domain.usecase.logout

import kotlinx.coroutines.flow.Flow
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.entities.logout.LogoutHeaderModel
import co.th.domain.repository.LogoutRepository
import kotlinx.coroutines.flow.flow

class LogoutUseCase(private val logoutRepository:LogoutRepository) {

    suspend fun logout(logoutHeaderModel: LogoutHeaderModel):Flow<ApiResult<Resource<Any>>> = flow {
        // Unlike the other use cases this collects every emission, not just the first; results of
        // any other kind are dropped.
        logoutRepository.logout(logoutHeaderModel).collect{result->
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(result.data!!))
            }

            if (result is ApiResult.Failure) emit(result)
        }
    }
}
