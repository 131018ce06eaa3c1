package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json as JsonKey

/**
 * Holds Thai and English text from keys "th" and "en"; either may be null.
 */
data class ServiceDetail(
    @field:JsonKey(name = "th") val th: String? = null,
    @field:JsonKey(name = "en") val en: String? = null
)
