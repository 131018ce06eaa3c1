/*
 * Request body that names one coupon by its code under the JSON key couponCode.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

data class CouponStatusRequest(
        @field:Json(name = "couponCode") var couponCode: String?
)
