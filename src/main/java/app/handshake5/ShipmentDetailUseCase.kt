/*
 * Passes a shipment detail request straight to the handshake repository and returns its result
 * flow unchanged, with no mapping or checks.
 */
package app.handshake5

import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailRequestModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel

class ShipmentDetailUseCase(private val handShakeRepository: HandShakeRepository) {
    /**
     * Must be called from a coroutine, and results arrive through the returned flow.
     */
    suspend fun getShipmentDetail(
        model: HandShakeShipmentDetailRequestModel
    ): kotlinx.coroutines.flow.Flow<ApiResult<BaseResponse<HandShakeShipmentDetailResponseModel>>> {
        return handShakeRepository.getShipmentDetail(model)
    }
}
