package app.coupon

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import com.squareup.moshi.Json

/**
 * Wraps a coupon lookup; only message has an explicit serialized name.
 */
data class GetCouponResult (
        @Json(name = "message")
        val message: Message? = null,

        val result: GetCouponResponse? = null,

        /** The legacy envelope's status ("200" on success), which the coupon presenters compare. */
        @Json(name = "status_Code")
        val statusCode: String? = null
) {
    /**
     * Always returns null and ignores result.
     */
    fun getCoupon() : GetCouponResponse ? = null
}
