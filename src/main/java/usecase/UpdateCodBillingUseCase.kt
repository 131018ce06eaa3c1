package usecase

import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.repository.BillingRepository

/**
 * Saves the e-tax (COD billing) address of a handshake.
 */
class UpdateCodBillingUseCase(
    private val billingRepository: BillingRepository
) {
    suspend operator fun invoke(model: HandShakeUpdateZalneVioAddressModel) = billingRepository.updateZalneVioAddress(model)
}
