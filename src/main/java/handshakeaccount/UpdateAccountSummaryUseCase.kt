package handshakeaccount

import co.th.domain.repository.HandShakeRepository

/**
 * Handshake account summary changes through the handshake repository; the component builds it, no screen calls it yet.
 */
class UpdateAccountSummaryUseCase(
    private val handShakeRepository: HandShakeRepository
)
