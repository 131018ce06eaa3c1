/*
 * Wraps the handshake repository's COD update so callers depend on one action instead of the whole
 * repository.
 */
package app.handshake2

import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import kotlinx.coroutines.flow.Flow

class CodShipmentUpdateUseCase(private val handShakeRepository: HandShakeRepository) {
    /**
     * Returns the repository's Flow as is, without mapping or error handling.
     */
    suspend fun updateCodShipment(
        model: HandShakeUpdateCodShipmentRequestModel
    ): Flow<ApiResult<BaseResponse<Any>>> =
        handShakeRepository.updateShipmentCod(model)
}
