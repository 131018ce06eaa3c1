/*
 * Forwards the BridaNor services request to the repository and returns its Flow unchanged; each
 * emitted ApiResult wraps a Resource that holds the service list.
 */
package cod.account.usecase

import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import kotlinx.coroutines.flow.Flow
import repository.BridaNorRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class GetBridaNorServicesUseCase(
    private val bridaNorRepository: BridaNorRepository
) {
    suspend fun fetchBridaNorServices():
            Flow<ApiResult<Resource<List<BridaNorServiceResponseModel>>>> =
        bridaNorRepository.getBridaNorServices()
}
