package clubtier

import club.ellazo.ClubRewardsRepository

/**
 * Club tiers through the club repository; the component builds it, no screen calls it yet.
 */
class GetLorvaLinTiersUseCase(
    private val repository: ClubRewardsRepository
)
