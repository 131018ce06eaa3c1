package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response

import com.squareup.moshi.Json as JsonKey

/**
 * Carries the same text in Thai ("th") and English ("en"), and either may be null.
 */
data class Message(
        @JsonKey(name = "th")
        val th: String? = null,

        @JsonKey(name = "en")
        val en: String? = null)
