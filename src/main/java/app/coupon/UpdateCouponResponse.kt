package app.coupon

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

/**
 * Result maps to an empty class, so only message carries data.
 */
data class UpdateCouponResponse (
        @Json(name = "message")
        val message: Message? = null,

        val result: UpdateCouponData? = null,

        /** The legacy envelope's status ("200" on success), which the coupon presenters compare. */
        @Json(name = "status_Code")
        val statusCode: String? = null
)
