/*
 * Fetches the handshake COD list by passing the request model to HandShakeRepository.getCodList
 * and returning its flow of ApiResult unchanged, with no extra logic.
 */
package handshake

import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import co.th.domain.entities.handshake.cod.HandShakeCod
import co.th.domain.entities.handshake.cod.HandShakeCodRequestModel

class HandShakeCodUseCase(private val handShakeRepository: HandShakeRepository) {
    suspend fun fetchCod(cod: HandShakeCodRequestModel)
            : Flow<ApiResult<BaseResponse<List<HandShakeCod>>>> {
        return handShakeRepository.getCodList(cod)
    }
}
