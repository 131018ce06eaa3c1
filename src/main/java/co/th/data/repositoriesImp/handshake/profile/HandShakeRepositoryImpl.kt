/*
 * Turns the domain HandShakeRepository calls into calls on one RemoteApi, with each method
 * wrapping a single remote call in a cold Flow. Each method first builds the remote request from
 * the domain model. It does this with a constructor, a mapper object or an extension function, or
 * it passes the model straight through. It then awaits the suspend call and re-emits the
 * ApiResult: Loading as is, Success with its data converted to the domain response, and Failure
 * unchanged. Only the injected RemoteApi is shared between methods, so they can be called in any
 * order. No network work starts until a collector does, and each new collection repeats the
 * request.
 */
package co.th.data.repositoriesImp.handshake.profile

import handshake.mapping.toRequest
import handshake.mapping.toResponseModel
import handshake.shipment.mapper.toRequest
import handshake.shipment.mapper.toResponseModel
import handshake.shipment.mapper.toResponseModels
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.BaseResponse

import co.th.domain.repository.HandShakeRepository

import co.th.api.RemoteApi
import co.th.data.models.remote.handshake.cod.HandShakeCodRequest
import co.th.data.models.remote.handshake.cod.HandShakeUpdateRequest
import co.th.data.models.remote.handshake.portal.GetETaxPortalRequest
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel
import co.th.domain.entities.handshake.cod.HandShakeCod
import co.th.domain.entities.handshake.cod.HandShakeCodRequestModel
import co.th.domain.entities.handshake.cod.HandShakeRejectRequestModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import co.th.domain.entities.handshake.portal.GetETaxPortalRequestModel
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import co.th.domain.entities.handshake.profile.HandShakeProfileRequestModel
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioResponseModel
import co.th.domain.entities.handshake.rating_kf.RatingKFRequestModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailRequestModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel

import consignment.HandShakeConsignmentMapper
import cod.HandShakeCodMapper
import portal.GetETaxPortalMapper
import app.rating.mapper.toRatingKFRequest
import app.rating.mapper.toRatingResponseModel

import app.result.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method reads through this one dependency, and the class keeps no cache or other state of
 * its own.
 */
class HandShakeRepositoryImpl(private val garlaNexRemote: RemoteApi) :
    HandShakeRepository {

    /**
     * Only refCode is sent, to checkStatusById, and a successful response is emitted as it came,
     * with no mapping.
     */
    override suspend fun rejectHandShake(model: HandShakeRejectRequestModel): Flow<ApiResult<ApiResponse<Any>>> =
        flow {
            // This runs when the flow is collected, not when rejectHandShake returns, because the
            // suspend function only builds the flow.
            val result = garlaNexRemote.checkStatusById(model.refCode)
            // The repository emits no Loading of its own before the call, so Loading appears only
            // if the remote hands one back as its result.
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                // If a Success carries null data, this throws NullPointerException inside the
                // flow, so the collector gets an exception rather than an emitted Failure. Every
                // method below behaves the same way.
                val response = result.data!!
                emit(ApiResult.Success(response))
            }
            // The three checks are separate ifs, so a result that matches none of Loading, Success
            // or Failure ends the flow with nothing emitted.
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getLinkETaxPortal(model: GetETaxPortalRequestModel): Flow<ApiResult<ApiResponse<GetETaxPortalResponseModel>>> =
        flow {
            // The domain field type becomes receiptType, and bookingId is copied unchanged.
            val request = GetETaxPortalRequest(
                bookingId = model.bookingId,
                receiptType = model.type
            )
            val result = garlaNexRemote.fetchETaxPortal(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // GetETaxPortalMapper converts the whole remote response, wrapper included, into
                // the domain response type.
                emit(ApiResult.Success(GetETaxPortalMapper.toResponseModel(response)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getConsignmentDetail(model: HandShakeConsignmentRequestModel): Flow<ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>> =
        flow {
            // One mapper object handles both directions here: it builds the request from the
            // domain model and later converts the response.
            val request = HandShakeConsignmentMapper.toRequest(model)
            val result = garlaNexRemote.fetchHandShakeConsignmentDetail(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                emit(ApiResult.Success(HandShakeConsignmentMapper.toResponseModel(response)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getCodList(model: HandShakeCodRequestModel): Flow<ApiResult<BaseResponse<List<HandShakeCod>>>> =
        flow {
            // Only memberId from the domain model reaches the remote request.
            val request = HandShakeCodRequest(
                memberId = model.memberId
            )
            val result = garlaNexRemote.fetchHandShakeCod(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // The mapper turns the remote payload into a BaseResponse holding a list of
                // HandShakeCod.
                emit(ApiResult.Success(HandShakeCodMapper.toResponseModel(response)))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getHandShakeProfile(model: HandShakeProfileRequestModel): Flow<ApiResult<ApiResponse<HandShakeProfileResponseModel>>> =
        flow {
            // Two toRequest extensions are imported from different packages, and Kotlin picks one
            // by receiver type; here the receiver is the profile request model.
            val request = model.toRequest()
            val result = garlaNexRemote.fetchHandShakeProfile(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // toResponseModel is chosen the same way, by the remote profile response type.
                emit(ApiResult.Success(response.toResponseModel()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getShipmentDetail(model: HandShakeShipmentDetailRequestModel): Flow<ApiResult<BaseResponse<HandShakeShipmentDetailResponseModel>>> =
        flow {
            // The same imported names resolve to the shipment mapper here, because the receiver is
            // a shipment detail request model.
            val request = model.toRequest()
            val result = garlaNexRemote.fetchHandShakeShipmentDetail(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                emit(ApiResult.Success(response.toResponseModel()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    /**
     * The payload is nullable because a successful update emits no response body.
     */
    override suspend fun acceptHandShake(model: HandShakeUpdateRequestModel): Flow<ApiResult<ApiResponse<Any>?>> =
        flow {
            // kfId is passed as the separate id argument. The request object is built from
            // refCode, consignments and a field-by-field copy of the billing address.
            val result = garlaNexRemote.updateHandShake(
                id = model.kfId,
                request = HandShakeUpdateRequest(
                    refCode = model.refCode,
                    consignments = model.consignments,
                    billingAddress = HandShakeUpdateRequest.BillingAddress(
                        name = model.billingAddress.name,
                        type = model.billingAddress.type,
                        citizenID = model.billingAddress.citizenID,
                        taxID = model.billingAddress.taxID,
                        address = model.billingAddress.address,
                        postalCode = model.billingAddress.postalCode
                    )
                )
            )
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                // The response body must be present but is not passed on
                val response = result.data!!
                // A Success with a null payload tells the collector that the update went through,
                // without passing on the server response.
                emit(ApiResult.Success(null))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun rateFriend(model: RatingKFRequestModel): Flow<ApiResult<ApiResponse<Any>>> =
        flow {
            // The rating mapper extension converts the domain rating model into the remote request
            // type.
            val request = model.toRatingKFRequest()
            val result = garlaNexRemote.submitRating(request)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // The remote response is passed on unchanged, so the domain and remote wrappers
                // must be the same type.
                emit(ApiResult.Success(response))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun changeCodType(model: HandShakeChangeCodTypeRequestModel): Flow<ApiResult<BaseResponse<Any>>> =
        flow {
            // The domain model goes to the remote API as is, with no data-layer request type in
            // between.
            val result = garlaNexRemote.changeHandShakeCodType(model)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // The remote BaseResponse is emitted unchanged.
                emit(ApiResult.Success(response))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun updateShipmentCod(model: HandShakeUpdateCodShipmentRequestModel): Flow<ApiResult<BaseResponse<Any>>> =
        flow {
            // As in changeCodType, the domain model itself is the remote request.
            val result = garlaNexRemote.updateHandShakeCodShipment(model)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                emit(ApiResult.Success(response))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getShipmentList(): Flow<ApiResult<ApiResponse<List<HandShakeShipmentResponseModel>>>> =
        flow {
            // This call takes no argument, so the shipment list does not depend on any input from
            // the caller.
            val result = garlaNexRemote.fetchHandShakeShipments()
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // toResponseModels converts the remote list payload into a list of domain shipment
                // models, keeping the ApiResponse wrapper.
                emit(ApiResult.Success(response.toResponseModels()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }

    override suspend fun getRatingZalbeRio(model: GetRatingZalbeRioRequestModel): Flow<ApiResult<ApiResponse<GetRatingZalbeRioResponseModel>>> =
        flow {
            // The domain request model is handed to the remote API as is.
            val result = garlaNexRemote.fetchRatingZalbeRio(model)
            if (result is ApiResult.Loading) emit(ApiResult.Loading)
            if (result is ApiResult.Success) {
                val response = result.data!!
                // toRatingResponseModel comes from the rating mapper and converts the remote
                // result into GetRatingZalbeRioResponseModel.
                emit(ApiResult.Success(response.toRatingResponseModel()))
            }
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
}
