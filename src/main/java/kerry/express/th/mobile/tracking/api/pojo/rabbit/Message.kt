package kerry.express.th.mobile.tracking.api.pojo.rabbit

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the same message in Thai and English, each null when absent.
 */
data class Message(
    @JsonKey(name = "th")
    val th: String? = null,
    @JsonKey(name = "en")
    val en: String? = null
)
