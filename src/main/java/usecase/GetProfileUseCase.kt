package usecase

import co.th.domain.entities.handshake.profile.HandShakeProfileRequestModel
import co.th.domain.repository.HandShakeRepository

/**
 * Loads the handshake profile of the other party.
 */
class GetProfileUseCase(
    private val handShakeRepository: HandShakeRepository
) {
    suspend fun getProfile(request: HandShakeProfileRequestModel) = handShakeRepository.getHandShakeProfile(request)
}
