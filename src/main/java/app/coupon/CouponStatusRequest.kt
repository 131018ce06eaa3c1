/*
 * Request body carrying a coupon code, serialized by Moshi as couponCode.
 */
package app.coupon

import com.squareup.moshi.Json

data class CouponStatusRequest (
        @Json(name = "couponCode")
        val couponCode: String? = null
)
