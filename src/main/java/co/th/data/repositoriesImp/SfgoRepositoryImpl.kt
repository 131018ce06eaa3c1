/*
 * Exposes one remote fetchSfgo call for the given base URL as a cold flow. Each collection makes
 * the call once and emits at most one value, mapping a successful payload through
 * toSfgoResponseModel and passing a Failure on unchanged.
 */
package co.th.data.repositoriesImp

import app.mapper.sfgo.toSfgoResponseModel
import co.th.api.RemoteApi
import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.sfgo.SfgoResponseModel
import co.th.domain.repository.SfgoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SfgoRepositoryImpl (
    private val garlaNexRemote: RemoteApi
): SfgoRepository{

    override suspend fun getSfgoBaseUrl(baseUrl: String): Flow<ApiResult<Resource<SfgoResponseModel>>> = flow {

        val result = garlaNexRemote.fetchSfgo(baseUrl)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // A Success with null data throws to the collector instead of emitting.
            val response = result.data!!
            emit(ApiResult.Success(response.toSfgoResponseModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }
}
