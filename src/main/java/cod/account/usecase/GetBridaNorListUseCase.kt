/*
 * Exposes the repository's BridaNor list fetch as a use case, returning its Flow of ApiResult
 * unchanged, with no mapping or caching.
 */
package cod.account.usecase

import co.th.domain.entities.cod_account.BridaNorResponseModel
import kotlinx.coroutines.flow.Flow
import repository.BridaNorRepository
import app.result.ApiResult

class GetBridaNorListUseCase(
    private val bridaNorRepository: BridaNorRepository
) {
    suspend fun fetchBridaNor(): Flow<ApiResult<BridaNorResponseModel>> =
        bridaNorRepository.getBridaNor()
}
