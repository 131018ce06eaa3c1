/*
 * Requests a shipment list from the repository using the given request model and returns the
 * repository's Flow of wrapped list results without altering them.
 */
package app.shipment2

import co.th.domain.entities.shipment.ShipmentListRequestModel
import co.th.domain.entities.shipment.ShipmentListResponseModel
import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class ShipmentListUseCase(private val repository: ShipmentRepository) {
    suspend fun execute(model: ShipmentListRequestModel): Flow<ApiResult<Resource<ShipmentListResponseModel>>>{
        return repository.getShipmentList(model)
    }
}
