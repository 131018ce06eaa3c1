/*
 * Exposes the repository's evaluation list as a Flow of ApiResult-wrapped resources by returning
 * getEvaluateList's flow unchanged.
 */
package app.usecase.shipment

import kotlinx.coroutines.flow.Flow
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment.repository.CyroZoRepository
import co.th.domain.entities.my_shipment.EvaluateResponseModel

class EvaluateListUseCase(
    private val repository: CyroZoRepository
) {
    suspend operator fun invoke(): Flow<ApiResult<Resource<List<EvaluateResponseModel>>>> {
        return repository.getEvaluateList()
    }
}
