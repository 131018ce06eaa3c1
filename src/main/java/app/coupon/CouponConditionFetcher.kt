package app.coupon

import co.th.domain.repository.BookingRepository

/**
 * Coupon conditions through the booking-creation repository; the component builds it, no screen calls it yet.
 */
class CouponConditionFetcher(
    private val bookingRepository: BookingRepository
)
