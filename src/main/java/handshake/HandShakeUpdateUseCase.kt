/*
 * Accepts a handshake by passing the update request to HandShakeRepository.acceptHandShake and
 * returning that flow as is, with no extra logic.
 */
package handshake

import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel

internal class HandShakeUpdateUseCase(private val handShakeRepository: HandShakeRepository) {
    suspend fun update(cod: HandShakeUpdateRequestModel): Flow<ApiResult<ApiResponse2<Any>?>> {
        return handShakeRepository.acceptHandShake(cod)
    }
}
