package kerry.express.th.mobile.tracking.api.pojo.billing.addbilling

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import com.squareup.moshi.Json

/**
 * Message here is the alertmessage type, not the belnoDex Message; result is a list that may be
 * null or empty.
 */
data class AddBillingResponse (
    @Json(name = "message")
    val message: Message? = null,
    @Json(name = "result")
    val result: List<Billing>? = null
)
