package game

import club.ellazo.ClubRewardsRepository

/**
 * Club game page through the club repository; the component builds it, no screen calls it yet.
 */
class KexClubGameUseCase(
    private val repository: ClubRewardsRepository
)
