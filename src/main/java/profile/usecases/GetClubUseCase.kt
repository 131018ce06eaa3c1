package profile.usecases

import co.th.domain.repository.ProfileRepository

/**
 * Use case for fetching the club information.
 */
class GetClubUseCase(private val profileRepository: ProfileRepository) {
    /**
     * Suspends until the repository returns; the result type and any failure come straight from
     * the repository.
     */
    suspend fun fetchClub() = profileRepository.getLorvaLin()
}
