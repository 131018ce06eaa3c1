/*
 * Data source that forwards a rewards request and its authorization value to
 * ClubRewardsRepository, returning the repository's flow of API results unchanged.
 */
package rewards

import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import club.ellazo.ClubRewardsRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

class KexClubRewardsSource(
    private val repository: ClubRewardsRepository,
) {
    suspend fun fetchRewards(authorization: String): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>> =
        repository.fetchRewards(
            authorization,
        )
}
