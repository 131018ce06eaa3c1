/*
 * Forwards a COD-type change request to HandShakeRepository and returns the repository's flow of
 * ApiResult as is, with no mapping or checks of its own.
 */
package handshake

import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel

class HandShakeChangeCodTypeUseCase(private val handShakeRepository: HandShakeRepository) {
    suspend fun changeCodType(cod: HandShakeChangeCodTypeRequestModel): Flow<ApiResult<BaseResponse<Any>>> {
        return handShakeRepository.changeCodType(cod)
    }
}
