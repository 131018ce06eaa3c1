/*
 * Forwards a main request model to AppRepository.getMain and hands back its flow of wrapped
 * results as is, with no added logic.
 */
package app.usecase.home

import co.th.domain.repositories.AppRepository
import co.th.domain.entities.home.MainRequestModel
import co.th.domain.entities.home.MainResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

class MainUseCase(
    private val repository: AppRepository
) {
    suspend fun fetchMain(model: MainRequestModel): Flow<ApiResult<Resource<MainResponseModel>>> = repository.getMain(model)
}
