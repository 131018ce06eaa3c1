package app.rewards

import club.ellazo.ClubRewardsRepository

/**
 * Fetches the address of the club game page for the given code.
 */
class KexClubRewardsUseCase(
    private val repository: ClubRewardsRepository
) {
    suspend fun fetchClubRewards(id: String) = repository.fetchRewardById(id)
}
