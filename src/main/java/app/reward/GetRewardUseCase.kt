package app.reward

import club.ellazo.ClubRewardsRepository

/**
 * Club rewards through the club repository; the component builds it, no screen calls it yet.
 */
class GetRewardUseCase(
    private val repository: ClubRewardsRepository
)
