/*
 * Takes a header model and returns an untyped Resource payload inside ApiResult, in a Flow.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.logout.LogoutHeaderModel
import kotlinx.coroutines.flow.Flow

/**
 * Sign-out; implemented by LogoutRepositoryImpl.
 */
interface LogoutRepository {
    suspend fun logout(model: LogoutHeaderModel ): Flow<ApiResult<Resource<Any>>>
}
