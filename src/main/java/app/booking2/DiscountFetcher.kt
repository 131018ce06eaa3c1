package app.booking2

import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.repository.BookingRepository

/**
 * Forwards the discount request, null included, to the repository.
 */
class DiscountFetcher(
    private val repository: BookingRepository
) {
    suspend fun getDiscount(model: BookingCreationDiscountRequestModel?) = repository.getCoupon(model)
}
