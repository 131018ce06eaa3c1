/*
 * Each time the flow is collected, it makes one remote logout call with the header model mapped to
 * a request header. It re-emits the result by kind, and a result matching none of the three checks
 * leaves the flow empty.
 */
package co.th.data.repositoriesImp

import co.th.domain.entities.logout.LogoutHeaderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logoutmapper.toLogoutHeader
import co.th.api.RemoteApi
import co.th.domain.repository.LogoutRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class LogoutRepositoryImpl(
    private val garlaNexRemote: RemoteApi
) : LogoutRepository {

    override suspend fun logout(
        model: LogoutHeaderModel
    ): Flow<ApiResult<Resource<Any>>> = flow {
        var entity: ApiResult<Resource<Any>> = garlaNexRemote.logout(
            model.toLogoutHeader()
        )

        if (entity is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }

        if (entity is ApiResult.Success) {
            // Rewraps the payload as a new Success. The `!!` throws inside the flow, at the
            // collector, if the data is null.
            emit(ApiResult.Success(entity.data!!))
        }

        if (entity is ApiResult.Failure) {
            emit(entity)
        }
    }
}
