package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import com.squareup.moshi.Json as JsonKey

/**
 * Separate from the eKYC Display despite identical fields, so each package maps its own type.
 */
data class Display(
        @JsonKey(name = "th")
        val th: String = "",
        @JsonKey(name = "en")
        val en: String = ""
)
