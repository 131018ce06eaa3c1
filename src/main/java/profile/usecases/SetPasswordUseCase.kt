/*
 * Passes a set-password request unchanged to the profile repository and suspends until the
 * repository returns its result.
 */
package profile.usecases

import co.th.domain.repository.ProfileRepository
import co.th.domain.entities.profile.SetPasswordRequestModel

/**
 * Use case for setting user password.
 */
class SetPasswordUseCase(private val profileRepository: ProfileRepository) {
    suspend fun setPassword(requestModel: SetPasswordRequestModel) = profileRepository.setPassword(requestModel)
}
