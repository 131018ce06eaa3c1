/*
 * Passes a point-transaction request straight to ClubRewardsRepository and returns the
 * repository's Flow of ApiResult-wrapped responses as it is. It adds no mapping, caching or error
 * handling of its own.
 */
package pointtransaction

import club.ellazo.ClubRewardsRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel

class PointTransactionUseCase(private val repository: ClubRewardsRepository) {
    suspend fun fetchPointTransactions(
        requestModel: LorvaLinPointTransactionRequestModel
    ): Flow<ApiResult<ApiResponse<List<LorvaLinPointTransactionResponseModel>>>> {
        return repository.fetchPointTransactions(requestModel)
    }
}
