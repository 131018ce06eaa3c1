/*
 * Exposes one suspending call that passes a handshake profile request unchanged to the repository
 * and returns the repository's result.
 */
package app.handshake4

import co.th.domain.repository.HandShakeRepository
import co.th.domain.entities.handshake.profile.HandShakeProfileRequestModel

class HandShakeProfileUseCase(private val handShakeRepository: HandShakeRepository) {
    suspend fun getProfile(
        handShakeProfileRequestModel: HandShakeProfileRequestModel,
    ) = handShakeRepository.getHandShakeProfile(handShakeProfileRequestModel)
}
