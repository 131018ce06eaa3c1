package kerry.express.th.mobile.tracking.api.pojo.billing.addbilling

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import com.squareup.moshi.Json as JsonKey

/**
 * Message here is the alertmessage type, not the belnoDex Message; result is a list that may be
 * null or empty.
 */
data class AddBillingResponse (
    @JsonKey(name = "message")
    val message: Message? = null,
    @JsonKey(name = "result")
    val result: List<Billing>? = null
)
