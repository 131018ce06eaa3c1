package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Both parts are nullable; callers must handle a response lacking result or message.
 */
data class TransferKerryCashResponse(
        @JsonKey(name = "result")
        val result: Result? = null,

        @JsonKey(name = "message")
        val message: Message? = null)
