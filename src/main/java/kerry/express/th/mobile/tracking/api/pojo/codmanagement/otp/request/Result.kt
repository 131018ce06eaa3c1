package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import com.squareup.moshi.Json as JsonKey

/**
 * Reference and token default to empty strings when the response omits them.
 */
data class Result(
        @JsonKey(name = "reference")
        val reference: String = "",
        @JsonKey(name = "token")
        val token: String = ""
)
