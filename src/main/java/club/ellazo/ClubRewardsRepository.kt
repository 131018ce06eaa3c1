/*
 * Declares the club data source: tiers, rewards for an id, a single reward by reward id, and point
 * transactions for a request model. Every call is a suspend function that returns a Flow of
 * ApiResult wrapping an ApiResponse. Callers collect that flow to get either the payload or the
 * failure.
 */
package club.ellazo

import co.th.common.base_response.ApiResponse
import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel

interface ClubRewardsRepository {
    suspend fun fetchTiers(): Flow<ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>>
    suspend fun fetchRewards(
        id: String
    ): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>>

    suspend fun fetchRewardById(
        rewardId: String
    ): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>>

    suspend fun fetchPointTransactions(
        request: LorvaLinPointTransactionRequestModel
    ): Flow<ApiResult<ApiResponse<List<LorvaLinPointTransactionResponseModel>>>>

}
