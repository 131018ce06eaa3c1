/*
 * Each call is a suspend function returning a Flow of ApiResult around a Resource envelope. The
 * error report's payload is a String, and the other two calls carry the home or main response
 * model built from their request model.
 */
package co.th.domain.repositories

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.entities.home.HomeRequestModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.domain.entities.home.MainRequestModel
import co.th.domain.entities.home.MainResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Home and main screen content and error reports; implemented by HomeRepositoryImpl.
 */
interface AppRepository {
    suspend fun error(model: ErrorRequestModel): Flow<ApiResult<Resource<String>>>

    suspend fun getHome(model: HomeRequestModel): Flow<ApiResult<Resource<HomeResponseModel>>>

    suspend fun getMain(model: MainRequestModel): Flow<ApiResult<Resource<MainResponseModel>>>
}
