package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the question text in Thai and English, both optional.
 */
data class Question(
    @field:JsonKey(name = "th")
    val th: String? = null,
    @field:JsonKey(name = "en")
    val en: String? = null
)
