package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the pickup date text in Thai and English, each possibly null.
 */
data class PickupDate(
    @JsonKey(name = "th") val th: String? = null,
    @JsonKey(name = "en") val en: String? = null
)
