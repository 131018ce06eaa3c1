package app.booking2

import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.repository.BookingRepository

/**
 * Passes the coupon price request straight to the repository with no checks; a null model is
 * forwarded as is.
 */
class CouponPriceFetcher(
    private val repository: BookingRepository
) {
    suspend fun getCouponPrice(model: BookingCreationDiscountCouponPriceRequestModel?) =
        repository.calculateDiscountCouponPrice(model)
}
