package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

/**
 * Both fields default to null, so a body missing either key still parses.
 */
data class UpdateCouponResponse(
    @Json(name = "message")
    var message: Message? = null,
    @Json(name = "result")
    var result: UpdateCoupon? = null,

    /** The legacy envelope's status ("200" on success), which the coupon presenters compare. */
    @Json(name = "status_Code")
    var statusCode: String? = null
)
