/*
 * Single-action wrapper over the handshake repository for consignment requests.
 */
package app.handshake2

import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import kotlinx.coroutines.flow.Flow

class ConsignmentUseCase(private val handShakeRepository: HandShakeRepository) {
    /**
     * Forwards the model unchanged to getConsignmentDetail and returns its Flow without mapping,
     * so any errors reach the caller inside ApiResult.
     */
    suspend fun consign(
        model: HandShakeConsignmentRequestModel
    ): Flow<ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>> =
        handShakeRepository.getConsignmentDetail(model)
}
