/*
 * Every call returns a Flow of ApiResult, but the envelope differs by call. The profile, e-tax
 * portal, accept, reject, rating and shipment-list calls use ApiResponse. The consignment, COD
 * list, shipment detail, COD type change and COD shipment update calls use BaseResponse. Calls
 * whose reply carries no typed data use Any as the payload.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.BaseResponse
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
import kotlinx.coroutines.flow.Flow

/**
 * Handshake (QR hand-over) profile, shipments, COD and rating calls; implemented by HandShakeRepositoryImpl.
 */
interface HandShakeRepository {
    suspend fun rejectHandShake(model: HandShakeRejectRequestModel): Flow<ApiResult<ApiResponse<Any>>>

    suspend fun getLinkETaxPortal(model: GetETaxPortalRequestModel): Flow<ApiResult<ApiResponse<GetETaxPortalResponseModel>>>

    suspend fun getConsignmentDetail(model: HandShakeConsignmentRequestModel): Flow<ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>>

    /**
     * The COD list comes as a List of HandShakeCod inside a BaseResponse.
     */
    suspend fun getCodList(model: HandShakeCodRequestModel): Flow<ApiResult<BaseResponse<List<HandShakeCod>>>>

    suspend fun getHandShakeProfile(model: HandShakeProfileRequestModel): Flow<ApiResult<ApiResponse<HandShakeProfileResponseModel>>>

    suspend fun getShipmentDetail(model: HandShakeShipmentDetailRequestModel): Flow<ApiResult<BaseResponse<HandShakeShipmentDetailResponseModel>>>

    /**
     * This is the one call whose ApiResult payload is itself nullable, so collectors must handle a
     * Success with no ApiResponse in it.
     */
    suspend fun acceptHandShake(model: HandShakeUpdateRequestModel): Flow<ApiResult<ApiResponse<Any>?>>

    suspend fun rateFriend(model: RatingKFRequestModel): Flow<ApiResult<ApiResponse<Any>>>

    suspend fun changeCodType(model: HandShakeChangeCodTypeRequestModel): Flow<ApiResult<BaseResponse<Any>>>

    suspend fun updateShipmentCod(model: HandShakeUpdateCodShipmentRequestModel): Flow<ApiResult<BaseResponse<Any>>>

    /**
     * The one call here that takes no request model.
     */
    suspend fun getShipmentList(): Flow<ApiResult<ApiResponse<List<HandShakeShipmentResponseModel>>>>

    /**
     * Returns its rating model inside an ApiResponse, like the profile and portal calls.
     */
    suspend fun getRatingZalbeRio(model: GetRatingZalbeRioRequestModel): Flow<ApiResult<ApiResponse<GetRatingZalbeRioResponseModel>>>
}
