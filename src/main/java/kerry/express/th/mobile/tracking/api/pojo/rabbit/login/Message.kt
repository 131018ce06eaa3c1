package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json as JsonKey

/**
 * Text of one message in two languages, keyed "th" and "en"; either may be absent, so both stay
 * null by default.
 */
data class Message(
    @JsonKey(name = "th")
    val th: String? = null,
    @JsonKey(name = "en")
    val en: String? = null
)
