package co.th.data.repositoriesImp.shipment

import co.th.domain.entities.shipment.ShipmentDetailRequestModel
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import co.th.domain.entities.shipment.ShipmentListRequestModel
import co.th.domain.entities.shipment.ShipmentListResponseModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.toRequest
import mapper.toResponseModel
import app.shipment.mapper.toShipmentDetailRequest
import app.shipment.mapper.toShipmentDetailResponseModel
import app.shipment.mapper.toShipmentListRequest
import app.shipment.mapper.toShipmentListResponseModel
import co.th.api.RemoteApi
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

/**
 * Each method wraps a single suspending remote call in a cold flow, so nothing is sent until a
 * collector collects it, and every new collection repeats the request.
 */
class ShipmentRepositoryImpl(private val garlaNexRemote: RemoteApi) : ShipmentRepository {
    override suspend fun getShipmentShareUrl(
        model: ShipmentShareConsignmentRequestModel,
    ): Flow<ApiResult<Resource<ShipmentShareConsignmentResponseModel>>> {
        // The remote call returns one result, so at most one value is emitted here: a Loading
        // marker, the mapped Success, or the untouched Failure.
        return flow {
            val result =
                garlaNexRemote.shareShipmentConsignment(
                    model.toRequest(),
                )

            // Loading appears only if the remote layer itself returns it. This flow never emits
            // Loading before the call.
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            // A Success with null data throws a NullPointerException from the `!!`. That exception
            // ends the flow and reaches the collector, not a Failure.
            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(
                        (
                            result
                                .data!!
                                .run {
                                    toResponseModel()
                                }
                            ),
                    ),
                )
            }
            // The Failure is re-emitted as the same object, so its error details reach callers
            // without any mapping.
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    override suspend fun getShipmentDetail(
        shipmentId: String,
        model: ShipmentDetailRequestModel,
    ): Flow<ApiResult<Resource<ShipmentDetailResponseModel>>> {
        // The shipmentId is passed through as given. An empty or malformed id is not checked here
        // and is left to the remote side.
        return flow {
            val result =
                garlaNexRemote.fetchShipmentDetail(shipmentId, model.toShipmentDetailRequest())

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            // Mapping runs inside the flow, so a mapper exception surfaces to the collector in the
            // same way as the null-data case.
            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(
                        (
                            result
                                .data!!
                                .run {
                                    toShipmentDetailResponseModel()
                                }
                            ),
                    ),
                )
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    override suspend fun getShipmentList(
        model: ShipmentListRequestModel,
    ): Flow<ApiResult<Resource<ShipmentListResponseModel>>> {
        return flow {
            val result = garlaNexRemote.fetchShipments(model.toShipmentListRequest())

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(
                        (
                            result
                                .data!!
                                .run {
                                    toShipmentListResponseModel()
                                }
                        ),
                    ),
                )
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    override suspend fun updateShipmentMobileNo(
        shipmentId: String,
        model: ShipmentUpdateMobileNoRequestModel,
    ): Flow<ApiResult<Resource<ShipmentUpdateMobileNoResponseModel>>> {
        return flow {
            val result =
                garlaNexRemote.updateShipmentMobileNo(shipmentId, model.toRequest())

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(
                        (
                            result
                                .data!!
                                .run {
                                    toResponseModel()
                                }
                            ),
                    ),
                )
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    /**
     * Unlike the other methods, the payload is emitted without mapping, as `Any`. Callers must not
     * expect a typed response model.
     */
    override suspend fun deleteShipment(shipmentId: String): Flow<ApiResult<Resource<Any>>> {
        return flow {
            val result = garlaNexRemote.acknowledgeNotice(shipmentId)

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                // Success data is still required to be non-null, even though the caller receives
                // it untyped.
                emit(ApiResult.Success(result.data!!))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }
}
