package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Status key is spelled "status_Code" here, unlike the register response; renaming it breaks
 * decoding.
 */
data class RabbitLoginResponse(
    @JsonKey(name = "result")
    val result: Result? = null,
    @JsonKey(name = "status_Code")
    val statusCode: Int? = null,
    @JsonKey(name = "message")
    val message: Message? = null
)
