package tiers

import club.ellazo.ClubRewardsRepository

/**
 * Loads the club tiers and their privileges.
 */
class GetKerryClubTiersUseCase(
    private val repository: ClubRewardsRepository
) {
    suspend operator fun invoke() = repository.fetchTiers()

    suspend fun fetchLorvaLinTiers() = invoke()
}
