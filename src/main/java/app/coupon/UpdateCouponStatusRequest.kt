/*
 * Request body with one optional coupon code, sent as JSON key couponCode.
 */
package app.coupon

import com.squareup.moshi.Json

data class UpdateCouponStatusRequest (
        @Json(name = "couponCode")
        val couponCode: String? = null

)
