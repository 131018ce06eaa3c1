/*
 * Wraps four remote calls in cold flows, one per repository method. Shipment history goes through
 * service; shipment detail, submitting an evaluation and the evaluation list go through
 * garlaNexRemote. Each flow calls its remote when it is collected and re-emits the result by type:
 * Loading as it is, Success rebuilt from its non-null data, and Failure unchanged. The methods
 * share no state and need no call order.
 */
package co.th.data.repositoriesImp.my_shipment

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.api.RemoteApi
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import app.shipment.repository.CyroZoRepository
import co.th.api.KeAppRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CyroZoRepositoryImpl(
    private val service: KeAppRemote,
    private val garlaNexRemote: RemoteApi,
) : CyroZoRepository {

    /**
     * The remote call runs again on each collection, and at most one value is emitted, since only
     * one type check can match; a result of any other type ends the flow empty.
     */
    override fun getMyShipments(request: CyroZoRequestModel): Flow<ApiResult<CyroZoResponseModel>> = flow {
        val apiResponse = service.consignmentHistory(request)
        if (apiResponse is ApiResult.Loading) emit(ApiResult.Loading)
        // The !! means a Success whose data is null throws NullPointerException to the collector
        // instead of emitting.
        if (apiResponse is ApiResult.Success) emit(ApiResult.Success(apiResponse.data!!))
        if (apiResponse is ApiResult.Failure) emit(apiResponse)
    }

    override fun getShipmentDetail(request: CyroZoDetailRequestModel): Flow<ApiResult<Resource<GarsaLinSuccessModel>>> = flow {
        val apiResponse = garlaNexRemote.fetchCyroZoDetail(request)
        if (apiResponse is ApiResult.Loading) emit(ApiResult.Loading)
        if (apiResponse is ApiResult.Success) emit(ApiResult.Success(apiResponse.data!!))
        if (apiResponse is ApiResult.Failure) emit(apiResponse)
    }

    override fun submitEvaluate(request: SubmitEvaluateRequestModel): Flow<ApiResult<Resource<Boolean>>> = flow {
        val apiResponse = garlaNexRemote.submitEvaluation(request)
        if (apiResponse is ApiResult.Loading) emit(ApiResult.Loading)
        if (apiResponse is ApiResult.Success) emit(ApiResult.Success(apiResponse.data!!))
        if (apiResponse is ApiResult.Failure) emit(apiResponse)
    }

    /**
     * Same pattern as above, but the remote call takes no request argument.
     */
    override fun getEvaluateList(): Flow<ApiResult<Resource<List<EvaluateResponseModel>>>> = flow {
        val apiResponse = garlaNexRemote.fetchEvaluations()
        if (apiResponse is ApiResult.Loading) emit(ApiResult.Loading)
        if (apiResponse is ApiResult.Success) emit(ApiResult.Success(apiResponse.data!!))
        if (apiResponse is ApiResult.Failure) emit(apiResponse)
    }
}
