package bridanor

import co.th.domain.repository.HandShakeRepository

/**
 * New handshake COD account through the handshake repository; the component builds it, no screen calls it yet.
 */
class NewBridaNorUseCase(
    private val handShakeRepository: HandShakeRepository
)
