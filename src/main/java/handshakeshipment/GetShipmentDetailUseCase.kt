package handshakeshipment

import co.th.domain.repository.HandShakeRepository

/**
 * Handshake shipment detail through the handshake repository; the component builds it, no screen calls it yet.
 */
class GetShipmentDetailUseCase(
    private val handShakeRepository: HandShakeRepository
)
