/*
 * Registration reply with a result, numeric status, status text and a plain-string message.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json

data class RabbitRegisterResponse(
    @Json(name = "result")
    val result: Result? = null,

    @Json(name = "status_code")
    val statusCode: Int? = null,

    @Json(name = "statusText")
    val statusText: String? = null,

    @Json(name = "message")
    val message: String? = null
)
