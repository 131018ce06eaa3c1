package profile.usecases

import co.th.domain.repository.ProfileRepository

/**
 * Use case for fetching member details.
 */
class GetMemberDetailsUseCase(private val profileRepository: ProfileRepository) {
    /**
     * Pass-through to the repository; no caching, so every call hits the repository again.
     */
    suspend fun fetchMemberDetails() = profileRepository.getMemberDetails()
}
