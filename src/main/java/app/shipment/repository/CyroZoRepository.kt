package app.shipment.repository

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns an Flow wrapping an ApiResult. Every call except getMyShipments also nests a
 * Resource inside that result, so callers unwrap two layers.
 */
interface CyroZoRepository {
    fun getMyShipments(request: CyroZoRequestModel): Flow<ApiResult<CyroZoResponseModel>>
    fun getShipmentDetail(request: CyroZoDetailRequestModel): Flow<ApiResult<Resource<GarsaLinSuccessModel>>>
    /**
     * Takes no request; the list comes back as a single result.
     */
    fun getEvaluateList(): Flow<ApiResult<Resource<List<EvaluateResponseModel>>>>
    fun submitEvaluate(request: SubmitEvaluateRequestModel): Flow<ApiResult<Resource<Boolean>>>
}
