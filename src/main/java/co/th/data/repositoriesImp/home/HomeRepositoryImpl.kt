/*
 * Turns each remote API call into a cold flow for the app repository. Each method converts its
 * domain request where needed, makes one remote call when collected and re-emits the single
 * result. Loading and failure results pass through as they are. Success payloads are unwrapped
 * with a non-null assertion and, for home and main, mapped to domain models.
 */
package co.th.data.repositoriesImp.home

import co.th.api.RemoteApi
import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.entities.home.HomeRequestModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.domain.entities.home.MainRequestModel
import co.th.domain.entities.home.MainResponseModel
import co.th.domain.repositories.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper2.mapHomeResponse
import mapper2.mapMainResponse
import mapper2.toHomeRequest
import mapper2.toMainRequest

class HomeRepositoryImpl(private val garlaNexRemote: RemoteApi) : AppRepository {
    /**
     * The report is sent inside the flow builder, so nothing goes out until a collector
     * subscribes, and each new collection sends it again.
     */
    override suspend fun error(model: ErrorRequestModel): Flow<ApiResult<Resource<String>>> = flow {
        garlaNexRemote.reportError(
            model
        ).run {
            when (this) {
                is ApiResult.Loading -> emit(ApiResult.Loading)
                is ApiResult.Success -> emit(ApiResult.Success(this.data!!))
                is ApiResult.Failure -> emit(this)
                else -> Unit
            }
        }
    }

    override suspend fun getHome(model: HomeRequestModel): Flow<ApiResult<Resource<HomeResponseModel>>> =
        flow {
            // A success with a null payload throws in the collector before mapping runs.
            garlaNexRemote.fetchHome(model.toHomeRequest()).run {
                when (this) {
                    is ApiResult.Loading -> emit(ApiResult.Loading)
                    is ApiResult.Success -> emit(ApiResult.Success(this.data!!.mapHomeResponse()))
                    is ApiResult.Failure -> emit(this)
                    else -> Unit
                }
            }
        }

    override suspend fun getMain(model: MainRequestModel): Flow<ApiResult<Resource<MainResponseModel>>> =
        flow {
            garlaNexRemote.fetchMain(model.toMainRequest()).run {
                when (this) {
                    is ApiResult.Loading -> emit(ApiResult.Loading)
                    is ApiResult.Success -> emit(ApiResult.Success(this.data!!.mapMainResponse()))
                    is ApiResult.Failure -> emit(this)
                    else -> Unit
                }
            }
        }
}
