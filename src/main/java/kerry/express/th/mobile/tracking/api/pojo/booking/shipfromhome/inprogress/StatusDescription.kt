package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the status text per language, keyed "th" and "en"; either may be null.
 */
data class StatusDescription (
    @field:JsonKey(name = "th")
    val th: String? = null,
    @field:JsonKey(name = "en")
    val en: String? = null
)
