/*
 * Wraps ShipmentApi for standard shipment creation, with no mapping or extra logic.
 */
package app.shipment.usecase

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment3.ShipmentApi
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import kotlinx.coroutines.flow.Flow

class CreateShipmentUseCase(
    private val repository: ShipmentApi
) {
    /**
     * The request model goes straight to repository.createShipment, and its flow is returned as
     * is.
     */
    suspend fun createShipment(model: CreateShipmentRequestModel): Flow<ApiResult<Resource<CreateShipmentResponseModel>>> = repository.createShipment(model)
}
