package bridanor

import co.th.domain.repository.HandShakeRepository

/**
 * Handshake COD accounts through the handshake repository; the component builds it, no screen calls it yet.
 */
class GetBridaNorUseCase(
    private val handShakeRepository: HandShakeRepository
)
