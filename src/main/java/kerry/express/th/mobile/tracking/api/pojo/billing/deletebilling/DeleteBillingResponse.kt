package kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling

import com.squareup.moshi.Json as JsonKey
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

/**
 * Both fields stay null when the reply omits them; "result" holds a single DeleteResult, not a
 * list.
 */
data class DeleteBillingResponse(
    @field:JsonKey(name = "message")
    val message: Message? = null,
    @field:JsonKey(name = "result")
    val result: DeleteResult? = null
)
