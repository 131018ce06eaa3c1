package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

/**
 * [RedeemCouponResponse] is data class container for redeem coupon response.
 *
 * @see [RedeemCoupon]
 */
data class RedeemCouponResponse(
        @field:Json(name = "message") var message: Message? = null,
        @field:Json(name = "result") var result: RedeemCoupon? = null
)
