package changecod

import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel
import co.th.domain.repository.HandShakeRepository

/**
 * Changes the COD account mode of a handshake member.
 */
class ChangeTypeCodUseCase(
    private val handShakeRepository: HandShakeRepository
) {
    suspend fun execute(model: HandShakeChangeCodTypeRequestModel) = handShakeRepository.changeCodType(model)
}
