package handshake

import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel
import co.th.domain.repository.HandShakeRepository

/**
 * Accepts a handshake (QR hand-over) with the chosen billing details.
 */
class AcceptHandShakeUseCase(
    private val handShakeRepository: HandShakeRepository
) {
    suspend operator fun invoke(model: HandShakeUpdateRequestModel) = handShakeRepository.acceptHandShake(model)
}
