/*
 * Use case that passes a token to SfgoRepository.getSfgoBaseUrl and returns its flow unchanged,
 * adding no logic of its own.
 */
package sfgo

import co.th.common.base_response.Resource

import co.th.domain.repository.SfgoRepository

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult

import co.th.domain.entities.sfgo.SfgoResponseModel

class GetSfgoUrlUseCase(
    private val repository: SfgoRepository,
) {
    suspend fun fetchSfgo(token: String): Flow<ApiResult<Resource<SfgoResponseModel?>>> = repository.getSfgoBaseUrl(token)
}
