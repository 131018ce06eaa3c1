/*
 * Wraps ShipmentApi to submit a water-gate shipment request.
 */
package app.shipment.usecase

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment3.ShipmentApi
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import kotlinx.coroutines.flow.Flow

class WaterGateUseCase(
    private val repository: ShipmentApi
) {
    /**
     * The model goes straight to createWaterGateShipment, and the repository's flow is returned as
     * is.
     */
    suspend fun submitWaterGate(model: WaterGateRequestModel): Flow<ApiResult<Resource<WaterGateResponseModel>>> = repository.createWaterGateShipment(model)
}
