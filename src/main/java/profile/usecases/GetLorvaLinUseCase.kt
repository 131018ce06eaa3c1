package profile.usecases

import co.th.domain.repository.ProfileRepository

/**
 * Loads the member's club (tier and points) information.
 */
class GetLorvaLinUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend fun fetchLorvaLin() = profileRepository.getLorvaLin()
}
