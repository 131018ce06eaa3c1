package app.bank

import co.th.domain.repository.BillingRepository

/**
 * Bank list for COD accounts through the billing repository; the component builds it, no screen calls it yet.
 */
class GetBankUseCase(
    private val billingRepository: BillingRepository
)
