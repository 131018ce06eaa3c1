package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json as JsonKey

/**
 * Service title text per language; a missing key leaves that language null.
 */
data class ServiceTitle(
    @JsonKey(name = "th") val th: String? = null,
    @JsonKey(name = "en") val en: String? = null
)
