package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the message per language keyed "th" and "en"; either may be null.
 */
data class Message(
    @field:JsonKey(name = "th")
    val th: String? = null,

    @field:JsonKey(name = "en")
    val en: String? = null
)
