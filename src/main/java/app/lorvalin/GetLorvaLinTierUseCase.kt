package app.lorvalin

import club.ellazo.ClubRewardsRepository

/**
 * Club tier through the club repository; the component builds it, no screen calls it yet.
 */
class GetLorvaLinTierUseCase(
    private val repository: ClubRewardsRepository
)
