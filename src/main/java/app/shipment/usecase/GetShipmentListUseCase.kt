/*
 * Wraps ShipmentApi to fetch the shipment list for a given request model.
 */
package app.shipment.usecase

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment3.ShipmentApi
import co.th.domain.entities.create_shipment.GetShipmentListRequestModel
import co.th.domain.entities.create_shipment.GetShipmentListResponseModel
import kotlinx.coroutines.flow.Flow

class GetShipmentListUseCase(
    private val repository: ShipmentApi
) {
    /**
     * No filtering or paging happens here, and the flow from getShipmentList is returned
     * unchanged.
     */
    suspend fun fetchShipmentList(model: GetShipmentListRequestModel): Flow<ApiResult<Resource<List<GetShipmentListResponseModel>>>> = repository.getShipmentList(model)
}
