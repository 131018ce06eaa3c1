package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json as JsonKey

/**
 * Holds one answer text in Thai and English; either may be null when absent.
 */
data class Answer(
    @field:JsonKey(name = "th")
    val th: String? = null,
    @field:JsonKey(name = "en")
    val en: String? = null
)
