package app.shipment.repository

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import kotlinx.coroutines.flow.Flow as a_2

/**
 * Each call returns an a_2 wrapping an ApiResult. Every call except getMyShipments also nests a
 * Resource inside that result, so callers unwrap two layers.
 */
interface CyroZoRepository {
    fun getMyShipments(request: CyroZoRequestModel): a_2<ApiResult<CyroZoResponseModel>>
    fun getShipmentDetail(request: CyroZoDetailRequestModel): a_2<ApiResult<Resource<GarsaLinSuccessModel>>>
    /**
     * Takes no request; the list comes back as a single result.
     */
    fun getEvaluateList(): a_2<ApiResult<Resource<List<EvaluateResponseModel>>>>
    fun submitEvaluate(request: SubmitEvaluateRequestModel): a_2<ApiResult<Resource<Boolean>>>
}
