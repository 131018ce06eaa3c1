package bridanor

import co.th.domain.repository.HandShakeRepository

/**
 * Handshake COD account changes through the handshake repository; the component builds it, no screen calls it yet.
 */
class UpdateBridaNorUseCase(
    private val handShakeRepository: HandShakeRepository
)
