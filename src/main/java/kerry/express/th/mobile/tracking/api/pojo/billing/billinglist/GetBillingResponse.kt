/*
 * Holds the decoded JSON reply for a billing list: a message plus Billing entries, each null when
 * missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.billinglist

import com.squareup.moshi.Json
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

data class GetBillingResponse(
    @field:Json(name = "message")
    val message: Message? = null,
    @field:Json(name = "result")
    val result: List<Billing>? = null
)
