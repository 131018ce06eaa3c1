package handshakeaccount

import co.th.domain.repository.HandShakeRepository

/**
 * Handshake account summary through the handshake repository; the component builds it, no screen calls it yet.
 */
class GetAccountSummaryUseCase(
    private val handShakeRepository: HandShakeRepository
)
