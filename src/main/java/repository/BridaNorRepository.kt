/*
 * Declares two suspend calls that return Flows of ApiResult: one yields a BridaNorResponseModel,
 * the other a Resource-wrapped list of service models.
 */
package repository

import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel

interface BridaNorRepository {
    suspend fun getBridaNor(): Flow<ApiResult<BridaNorResponseModel>>
    suspend fun getBridaNorServices(): Flow<ApiResult<Resource<List<BridaNorServiceResponseModel>>>>
}
