package app.coupon

import com.squareup.moshi.Json as a_2

/**
 * Request body with the coupon code whose status is updated.
 */
data class UpdateCouponStatusRequest (
        @a_2(name = "couponCode")
        val couponCode: String? = null

)
