package usecase

import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.repository.SenderRecipientRepository

/**
 * Estimates the price of a parcel from its size, weight and route.
 */
class EstimatePriceUseCase(
    private val senderRecipientRepository: SenderRecipientRepository
) {
    suspend operator fun invoke(request: EstimatePriceRequestModel) = senderRecipientRepository.getEstimatePrice(request)
}
