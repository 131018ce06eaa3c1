/*
 * Asks the repository for one shipment's detail, sending both the id and the request model, and
 * returns the repository's Flow of wrapped results unchanged.
 */
package app.shipment2

import co.th.domain.entities.shipment.ShipmentDetailRequestModel
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class ShipmentDetailUseCase(private val repository: ShipmentRepository) {
    suspend fun execute(id: String, model: ShipmentDetailRequestModel): Flow<ApiResult<Resource<ShipmentDetailResponseModel>>>{
        return repository.getShipmentDetail(id, model)
    }
}
