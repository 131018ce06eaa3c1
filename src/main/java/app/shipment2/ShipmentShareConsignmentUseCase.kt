/*
 * Passes the share-consignment request model to the repository's share-URL call and returns the
 * resulting Flow of wrapped responses unchanged, adding no logic of its own.
 */
package app.shipment2

import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class ShipmentShareConsignmentUseCase(private val repository: ShipmentRepository) {
    suspend fun execute(model: ShipmentShareConsignmentRequestModel): Flow<ApiResult<Resource<ShipmentShareConsignmentResponseModel>>>{
        return repository.getShipmentShareUrl(model)
    }
}
