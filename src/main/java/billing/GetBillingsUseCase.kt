package billing

import co.th.domain.repository.BillingRepository

/**
 * Loads the member's billing addresses.
 */
class GetBillingsUseCase(
    private val billingRepository: BillingRepository
) {
    suspend operator fun invoke() = billingRepository.getBillings()
}
