/*
 * Holds the decoded JSON reply to a delete call: a message and one DeleteResult, both null when
 * absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling

import com.squareup.moshi.Json
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

data class DeleteBillingResponse(
    @field:Json(name = "message")
    val message: Message? = null,
    @field:Json(name = "result")
    val result: DeleteResult? = null
)
