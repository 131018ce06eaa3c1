/*
 * Sends a handshake rejection through HandShakeRepository.rejectHandShake and hands back its flow
 * of ApiResult unchanged, adding no checks or mapping.
 */
package handshake

import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.handshake.cod.HandShakeRejectRequestModel

class HandShakeRejectUseCase(private val handShakeRepository: HandShakeRepository) {
    suspend fun reject(cod: HandShakeRejectRequestModel)
            : Flow<ApiResult<ApiResponse2<Any>>> {
        return handShakeRepository.rejectHandShake(cod)
    }
}
