/*
 * Parses a reply with nullable result, status_code and message fields.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class RabbitForgotPwdResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status_code")
    val statusCode: Int? = null,
    @Json(name = "message")
    val message: Message? = null
)
