/*
 * Implements ShipmentApi on top of RemoteApi. Each method maps a domain request model to a request
 * with an extension mapper, makes one remote call inside a cold flow, and re-emits the outcome as
 * an ApiResult. Success data is mapped back to a domain response model, while Loading and Failure
 * pass through unchanged. The only shared state is the injected RemoteApi, and no remote work
 * happens until the returned flow is collected.
 */
package co.th.data.repositoriesImp.create_shipment

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment.mapper2.toCreateShipmentRequest
import app.shipment.mapper2.toCreateShipmentResponseModel
import app.shipment.mapper2.toGetShipmentListRequest
import app.shipment.mapper2.toGetShipmentListResponseModel
import app.shipment.mapper2.toWaterGateRequest
import app.shipment.mapper2.toWaterGateResponseModel
import app.shipment3.ShipmentApi
import co.th.api.RemoteApi
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.create_shipment.GetShipmentListRequestModel
import co.th.domain.entities.create_shipment.GetShipmentListResponseModel
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the RemoteApi dependency, so the five methods share no mutable state and can be
 * called in any order.
 */
class CreateShipmentRepositoryImpl(
    private val garlaNexRemote: RemoteApi
) : ShipmentApi {

    override suspend fun getGarsaLinShipments(
        id: String
    ): Flow<ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>>> = flow {
        // Because flow {} is cold, this call runs again on every collection of the returned flow.
        // The three checks below test the same response in the order Loading, Success, Failure,
        // and a response of any other kind makes the flow complete with no emission.
        garlaNexRemote.fetchCreateShipmentResults(id).also { response ->
            if (response is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            (response as? ApiResult.Success)?.let {
                // Unlike the other methods, no mapper is applied, so the remote result is emitted
                // as it arrives.
                val data = it.data!!
                emit(ApiResult.Success(data))
            }
            (response as? ApiResult.Failure)?.let {
                // The Failure object is re-emitted as is, so its error details reach the collector
                // without conversion.
                emit(it)
            }
        }
    }

    /**
     * Builds its request with the same mapper as createShipment but sends it through
     * RemoteApi.createShipment instead of submitCreateShipment. The result is mapped back with the
     * same response mapper.
     */
    override suspend fun createShipmentAlternate(
        model: CreateShipmentRequestModel
    ): Flow<ApiResult<Resource<CreateShipmentResponseModel>>> = flow {
        // Mapping runs inside the flow body, so it happens at collection time, and any exception
        // it throws reaches the collector.
        model.toCreateShipmentRequest().let { request ->
            garlaNexRemote.createShipment(request).also { response ->
                if (response is ApiResult.Loading) {
                    emit(ApiResult.Loading)
                }
                (response as? ApiResult.Success)?.let {
                    val data = it.data!!.toCreateShipmentResponseModel()
                    emit(ApiResult.Success(data))
                }
                (response as? ApiResult.Failure)?.let {
                    emit(it)
                }
            }
        }
    }

    /**
     * Follows the same Loading, Success, Failure pass-through, using the water gate request and
     * response mappers.
     */
    override suspend fun createWaterGateShipment(
        model: WaterGateRequestModel
    ): Flow<ApiResult<Resource<WaterGateResponseModel>>> = flow {
        model.toWaterGateRequest().let { request ->
            garlaNexRemote.submitWaterGate(request).also { response ->
                if (response is ApiResult.Loading) {
                    emit(ApiResult.Loading)
                }
                (response as? ApiResult.Success)?.let {
                    val data = it.data!!.toWaterGateResponseModel()
                    emit(ApiResult.Success(data))
                }
                (response as? ApiResult.Failure)?.let {
                    emit(it)
                }
            }
        }
    }

    /**
     * Sends the mapped request through submitCreateShipment and converts the successful payload
     * with toCreateShipmentResponseModel.
     */
    override suspend fun createShipment(
        model: CreateShipmentRequestModel
    ): Flow<ApiResult<Resource<CreateShipmentResponseModel>>> = flow {
        model.toCreateShipmentRequest().let { request ->
            garlaNexRemote.submitCreateShipment(request).also { response ->
                if (response is ApiResult.Loading) {
                    emit(ApiResult.Loading)
                }
                (response as? ApiResult.Success)?.let {
                    val data = it.data!!.toCreateShipmentResponseModel()
                    emit(ApiResult.Success(data))
                }
                (response as? ApiResult.Failure)?.let {
                    emit(it)
                }
            }
        }
    }

    /**
     * On success, toGetShipmentListResponseModel converts the payload into the list type that the
     * signature declares.
     */
    override suspend fun getShipmentList(
        model: GetShipmentListRequestModel
    ): Flow<ApiResult<Resource<List<GetShipmentListResponseModel>>>> = flow {
        model.toGetShipmentListRequest().let { request ->
            garlaNexRemote.fetchShipmentList(request).also { response ->
                if (response is ApiResult.Loading) {
                    emit(ApiResult.Loading)
                }
                (response as? ApiResult.Success)?.let {
                    val data = it.data!!.toGetShipmentListResponseModel()
                    emit(ApiResult.Success(data))
                }
                (response as? ApiResult.Failure)?.let {
                    emit(it)
                }
            }
        }
    }
}
