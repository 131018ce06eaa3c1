package kerry.express.th.mobile.tracking.api.pojo.rabbit

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so a missing key leaves it null rather than failing.
 */
data class AuthenResponse(
    @JsonKey(name = "result")
    val result: VerifyOtpResponse? = null,
    @JsonKey(name = "status_Code")
    val statusCode: Int? = null,
    @JsonKey(name = "message")
    val message: Message? = null
)
