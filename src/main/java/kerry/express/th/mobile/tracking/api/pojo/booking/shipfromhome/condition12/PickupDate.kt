/*
 * Holds two language variants, th and en, of one text, each defaulting to null when missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json

data class PickupDate(
    @Json(name = "th") val th: String? = null,
    @Json(name = "en") val en: String? = null
)
