/*
 * Returns the repository's shipment-list flow unchanged; as a suspend function, getShipments must
 * be called from a coroutine.
 */
package app.handshake5

import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel

class GetShipmentListUseCase(private val handShakeRepository: HandShakeRepository) {

    suspend fun getShipments(
    ): kotlinx.coroutines.flow.Flow<ApiResult<ApiResponse2<List<HandShakeShipmentResponseModel>>>> {
        return handShakeRepository.getShipmentList()
    }
}
