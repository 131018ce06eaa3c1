/*
 * Parses an authentication reply with nullable result, status code and message. The JSON key is
 * spelled status_Code, so renaming it changes parsing.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import com.squareup.moshi.Json

/**
 * Message here is the point_history type, not this package's Message.
 */
data class AuthenResponse(
    @Json(name = "result")
    val result: VerifyOtpResponse? = null,
    @Json(name = "status_Code")
    val statusCode: Int? = null,
    @Json(name = "message")
    val message: Message? = null
)
