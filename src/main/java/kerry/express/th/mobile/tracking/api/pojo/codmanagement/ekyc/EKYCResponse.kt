package kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json as JsonKey

/**
 * Only code and display are nullable here; detail falls back to an empty string when absent.
 */
data class EKYCResponse(
        @JsonKey(name = "code")
        val code: String? = "",
        @JsonKey(name = "display")
        val display: Display? = null,
        @JsonKey(name = "detail")
        val detail: String = ""
)
