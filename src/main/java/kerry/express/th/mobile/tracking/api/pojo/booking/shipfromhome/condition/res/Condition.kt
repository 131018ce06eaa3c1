package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res

import com.squareup.moshi.Json as JsonKey

/**
 * Both language texts default to empty strings and are never null.
 */
data class Condition(
    @JsonKey(name = "th") val th: String = "",
    @JsonKey(name = "en") val en: String = ""
)
