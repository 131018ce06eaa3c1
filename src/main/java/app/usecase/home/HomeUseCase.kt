/*
 * Passes a home request model straight to AppRepository.getHome and returns the repository's flow
 * of results unchanged, adding no mapping or error handling.
 */
package app.usecase.home

import co.th.domain.repositories.AppRepository
import co.th.domain.entities.home.HomeRequestModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

class HomeUseCase(
        private val repository: AppRepository
) {
    suspend fun fetchHome(model: HomeRequestModel): Flow<ApiResult<Resource<HomeResponseModel>>> = repository.getHome(model)
}
