package repository

import co.th.common.base_response.Resource
import kotlinx.coroutines.flow.Flow as DataFlow
import app.result.ApiResult
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel

/**
 * Services wrap their list in Resource inside ApiResult; the account result has no Resource layer.
 */
interface BridaNorRepository {
    suspend fun getBridaNor(): DataFlow<ApiResult<BridaNorResponseModel>>
    suspend fun getBridaNorServices(): DataFlow<ApiResult<Resource<List<BridaNorServiceResponseModel>>>>
}
