package app.shipment2

import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import flow.Flow
import repository.ShipmentRepository
import resource.Resource
import result.ApiResult

/**
 * Forwards a consignment-share request to the repository and returns its flow without transforming
 * any emission.
 */
class ShipmentShareConsignmentUseCase(private val repository: ShipmentRepository) {
    suspend fun execute(model: ShipmentShareConsignmentRequestModel): Flow<ApiResult<Resource<ShipmentShareConsignmentResponseModel>>>{
        return repository.getShipmentShareUrl(model)
    }
}
