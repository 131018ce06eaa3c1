package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json as JsonKey

/**
 * Either language text may be null; nothing here falls back between them.
 */
data class Message(
    @JsonKey(name = "th") val th: String? = null,
    @JsonKey(name = "en") val en: String? = null
)
