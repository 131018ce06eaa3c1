/*
 * Passes the reject request straight to HandShakeRepository.rejectHandShake and returns that
 * call's result unchanged.
 */
package usecase

import co.th.domain.entities.handshake.cod.HandShakeRejectRequestModel
import co.th.domain.repository.HandShakeRepository

/**
 * Rejects (leaves) a handshake.
 */
class RejectHandShakeUseCase(
    private val handShakeRepository: HandShakeRepository
) {
    suspend fun execute(model: HandShakeRejectRequestModel) = handShakeRepository.rejectHandShake(model)
}
