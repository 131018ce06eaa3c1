package app.coupon

import com.squareup.moshi.Json as a_2

/**
 * Request body carrying the coupon code whose status is queried.
 */
data class CouponStatusRequest (
        @a_2(name = "couponCode")
        val couponCode: String? = null
)
