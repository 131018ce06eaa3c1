package app.booking2

import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.repository.BookingRepository

/**
 * Forwards the discount coupon list request, null included, unchanged to the repository.
 */
class DiscountCouponListFetcher(
    private val repository: BookingRepository
) {
    suspend fun getDiscountCouponList(model: BookingCreationDiscountCouponListRequestModel?) =
        repository.getDiscountCouponList(model)
}
