package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json as JsonKey

/**
 * Result and display stay null when absent, while code and detail default to empty strings.
 */
data class CodOtpReqResponse(
        @JsonKey(name = "result")
        val result: Result? = null,
        @JsonKey(name = "code")
        val code: String = "",
        @JsonKey(name = "display")
        val display: Display? = null,
        @JsonKey(name = "detail")
        val detail: String = ""
)
