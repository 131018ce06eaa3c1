/*
 * Declares the shipment calls. Each suspend function returns a Flow of ApiResult around a
 * Resource, so every result is unwrapped the same way. Calls that act on one shipment take its id
 * as a separate String beside the request body.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.shipment.ShipmentDetailRequestModel
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import co.th.domain.entities.shipment.ShipmentListRequestModel
import co.th.domain.entities.shipment.ShipmentListResponseModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Shipment list, detail, sharing and changes; implemented by ShipmentRepositoryImpl.
 */
interface ShipmentRepository {
    suspend fun getShipmentShareUrl(model: ShipmentShareConsignmentRequestModel): Flow<ApiResult<Resource<ShipmentShareConsignmentResponseModel>>>

    suspend fun getShipmentDetail(shipmentId: String, model: ShipmentDetailRequestModel): Flow<ApiResult<Resource<ShipmentDetailResponseModel>>>

    /**
     * The list criteria travel only in the request model; there is no id parameter.
     */
    suspend fun getShipmentList(model: ShipmentListRequestModel): Flow<ApiResult<Resource<ShipmentListResponseModel>>>

    suspend fun updateShipmentMobileNo(shipmentId: String, model: ShipmentUpdateMobileNoRequestModel): Flow<ApiResult<Resource<ShipmentUpdateMobileNoResponseModel>>>

    /**
     * The payload type is Any, so a caller can rely only on success or failure, not on typed
     * fields in the reply.
     */
    suspend fun deleteShipment(shipmentId: String): Flow<ApiResult<Resource<Any>>>
}
