package app.member

import co.th.domain.repository.ProfileRepository

/**
 * Member points through the profile repository; the component builds it, no screen calls it yet.
 */
class GetMemberPointUseCase(
    private val profileRepository: ProfileRepository
)
