package rewards

import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import data.ClubRewardsRepository
import response.ApiResponse
import result.ApiResult
import stream.Flow

/**
 * Thin pass-through to the repository; the stream of results comes straight from it, unwrapped and
 * unmapped.
 */
class KexClubRewardsSource(
    private val repository: ClubRewardsRepository,
) {
    suspend fun fetchRewards(authorization: String): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>> =
        repository.getRewards(
            authorization = authorization,
        )
}
