/*
 * Response holding a message and a RedeemCoupon result; unlike the other coupon results here, it
 * has no status_Code field.
 */
package app.coupon

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.RedeemCoupon
import com.squareup.moshi.Json

data class RedeemCouponResponse (
        @Json(name = "message")
        val message: Message? = null,

        @Json(name = "result")
        val result: RedeemCoupon? = null
)
