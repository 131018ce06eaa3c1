/*
 * Declares the shipment network operations; each suspend call returns a Flow of ApiResult wrapping
 * a Resource, so callers collect the flow to get the outcome.
 */
package app.shipment3

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.create_shipment.GetShipmentListRequestModel
import co.th.domain.entities.create_shipment.GetShipmentListResponseModel
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import kotlinx.coroutines.flow.Flow

interface ShipmentApi {

    /**
     * Takes a type string and yields a list of CreateShipmentSuccessResponseModel entries.
     */
    suspend fun getGarsaLinShipments(type: String): Flow<ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>>>

    suspend fun createShipment(request: CreateShipmentRequestModel): Flow<ApiResult<Resource<CreateShipmentResponseModel>>>

    suspend fun createWaterGateShipment(request: WaterGateRequestModel): Flow<ApiResult<Resource<WaterGateResponseModel>>>

    /**
     * Shares createShipment's request and response types, so callers can switch between the two
     * without changing models.
     */
    suspend fun createShipmentAlternate(request: CreateShipmentRequestModel): Flow<ApiResult<Resource<CreateShipmentResponseModel>>>

    /**
     * Returns a list of models rather than a single one.
     */
    suspend fun getShipmentList(request: GetShipmentListRequestModel): Flow<ApiResult<Resource<List<GetShipmentListResponseModel>>>>

}
