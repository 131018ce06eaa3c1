/*
 * Login reply carrying an sso_id result, a numeric status and a message.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class RabbitLoginResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status_Code")
    val statusCode: Int? = null,
    @Json(name = "message")
    val message: Message? = null
)
