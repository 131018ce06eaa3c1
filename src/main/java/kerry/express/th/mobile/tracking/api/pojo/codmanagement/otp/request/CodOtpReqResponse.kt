/*
 * Models an OTP request reply: an optional Result carrying reference and token, plus code, display
 * and detail, where code and detail default to empty.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json

/**
 * As in EKYCResponse, the banklist import decides which Display this field uses.
 */
data class CodOtpReqResponse(
        @Json(name = "result")
        val result: Result? = null,
        @Json(name = "code")
        val code: String = "",
        @Json(name = "display")
        val display: Display? = null,
        @Json(name = "detail")
        val detail: String = ""
)
