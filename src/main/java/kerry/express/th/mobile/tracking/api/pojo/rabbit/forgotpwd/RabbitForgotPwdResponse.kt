package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Any field missing from the response stays null, including the status code.
 */
data class RabbitForgotPwdResponse(
    @JsonKey(name = "result")
    val result: Result? = null,
    @JsonKey(name = "status_code")
    val statusCode: Int? = null,
    @JsonKey(name = "message")
    val message: Message? = null
)
