package profile.usecases

import co.th.domain.repository.ProfileRepository

/**
 * Use case for fetching member profile.
 */
class GetMemberUseCase(private val profileRepository: ProfileRepository) {
    /**
     * Suspends and delegates to the repository with no mapping, so callers get its result or
     * failure unchanged.
     */
    suspend fun fetchMember() = profileRepository.getMember()
}
