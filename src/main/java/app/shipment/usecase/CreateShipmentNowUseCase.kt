/*
 * Wraps ShipmentApi for the "create now" path and returns the repository's flow unchanged.
 */
package app.shipment.usecase

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment3.ShipmentApi
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import kotlinx.coroutines.flow.Flow

class CreateShipmentNowUseCase(
    private val repository: ShipmentApi
) {
    /**
     * Calls createShipmentAlternate rather than createShipment, which is the only difference from
     * CreateShipmentUseCase.
     */
    suspend fun createShipmentNow(model: CreateShipmentRequestModel): Flow<ApiResult<Resource<CreateShipmentResponseModel>>> = repository.createShipmentAlternate(model)
}
