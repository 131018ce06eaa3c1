package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json as JsonKey

/**
 * Uses "status_code" in lower case, and message is a plain string rather than a two-language
 * Message.
 */
data class RabbitRegisterResponse(
    @JsonKey(name = "result")
    val result: Result? = null,

    @JsonKey(name = "status_code")
    val statusCode: Int? = null,

    @JsonKey(name = "statusText")
    val statusText: String? = null,

    @JsonKey(name = "message")
    val message: String? = null
)
