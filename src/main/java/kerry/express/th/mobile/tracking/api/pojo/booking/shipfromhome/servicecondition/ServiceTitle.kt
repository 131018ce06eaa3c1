package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json as JsonKey

/**
 * Thai and English title from "th" and "en"; either may be null independently.
 */
data class ServiceTitle(
    @field:JsonKey(name = "th") val th: String? = null,
    @field:JsonKey(name = "en") val en: String? = null
)
