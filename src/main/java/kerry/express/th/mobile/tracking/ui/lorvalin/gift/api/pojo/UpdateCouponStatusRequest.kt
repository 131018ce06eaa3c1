/*
 * Sends a single nullable coupon code under the JSON key couponCode.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

data class UpdateCouponStatusRequest(
    @Json(name = "couponCode")
    var couponCode: String?
)
