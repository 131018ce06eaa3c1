package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.sfgo.SfgoResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * SFGO web page address; implemented by SfgoRepositoryImpl.
 */
interface SfgoRepository {
    suspend fun getSfgoBaseUrl(baseUrl: String): Flow<ApiResult<Resource<SfgoResponseModel>>>
}
