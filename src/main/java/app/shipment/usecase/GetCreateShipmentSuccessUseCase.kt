/*
 * Fetches the created-shipment success details through ShipmentApi.
 */
package app.shipment.usecase

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment3.ShipmentApi
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import kotlinx.coroutines.flow.Flow

class GetCreateShipmentSuccessUseCase(
    private val repository: ShipmentApi
) {
    /**
     * The id goes unchanged to getGarsaLinShipments, and the result is a list of success models
     * inside the Resource.
     */
    suspend fun fetchCreateShipmentSuccess(id: String): Flow<ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>>> = repository.getGarsaLinShipments(id)
}
