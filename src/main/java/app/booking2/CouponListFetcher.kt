package app.booking2

import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListRequestModel
import co.th.domain.repository.BookingRepository

/**
 * Forwards the coupon list request, null included, to the repository.
 */
class CouponListFetcher(
    private val repository: BookingRepository
) {
    suspend fun getCouponList(model: BookingCreationCouponListRequestModel?) =
        repository.getCouponList(model)
}
