/*
 * Holds the decoded JSON reply to an edit: a message and the list of Billing entries, both null
 * when missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.editbilling

import com.squareup.moshi.Json
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

data class EditBillingResponse(
    @field:Json(name = "message")
    val message: Message? = null,
    @field:Json(name = "result")
    val result: List<Billing>? = null
)
