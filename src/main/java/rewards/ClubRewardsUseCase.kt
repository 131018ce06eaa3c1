/*
 * Passes a wallet owner id to the club rewards repository and returns the repository's result flow
 * unchanged.
 */
package rewards

import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import kotlinx.coroutines.flow.Flow
import club.ellazo.ClubRewardsRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult

class ClubRewardsUseCase(private val repository: ClubRewardsRepository) {
    suspend fun fetchClubRewards(walletOwnerId: String?): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>> {
        // orEmpty turns a null id into an empty string, so the repository never receives null.
        return repository.fetchRewards(walletOwnerId.orEmpty())
    }
}
