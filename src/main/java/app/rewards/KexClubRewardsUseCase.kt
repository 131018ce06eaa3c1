package app.rewards

import club.ellazo.ClubRewardsRepository

/**
 * Fetches the club rewards page (its address) for the given id, here the app language.
 */
class KexClubRewardsUseCase(
    private val repository: ClubRewardsRepository
) {
    suspend fun fetchClubRewards(id: String) = repository.fetchRewards(id)
}
