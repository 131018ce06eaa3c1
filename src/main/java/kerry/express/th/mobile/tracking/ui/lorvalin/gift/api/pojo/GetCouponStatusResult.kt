/*
 * Response envelope that pairs a status message with the coupon status result; a key absent from
 * the body leaves its field null.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

data class GetCouponStatusResult(
        @field:Json(name = "message") var message: Message? = null,
        @field:Json(name = "result") var result: CouponStatusResponse? = null
)
