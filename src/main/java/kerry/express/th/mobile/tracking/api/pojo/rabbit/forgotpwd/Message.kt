package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import com.squareup.moshi.Json as JsonKey

/**
 * Holds a Thai and an English message, each null when absent.
 */
data class Message(
    @JsonKey(name = "th")
    val th: String? = null,
    @JsonKey(name = "en")
    val en: String? = null
)
