package app.coupon

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import com.squareup.moshi.Json as a_2

/**
 * Wraps a coupon lookup; only message has an explicit serialized name.
 */
data class GetCouponResult (
        @a_2(name = "message")
        val message: Message? = null,

        val result: GetCouponResponse? = null,

        /** The legacy envelope's status ("200" on success), which the coupon presenters compare. */
        @a_2(name = "status_Code")
        val statusCode: String? = null
) {
    /**
     * Always returns null and ignores result.
     */
    fun getCoupon() : GetCouponResponse ? = null
}
