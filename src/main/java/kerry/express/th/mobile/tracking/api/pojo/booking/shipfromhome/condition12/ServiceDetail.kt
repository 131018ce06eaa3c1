/*
 * Carries detail text under the th and en keys; a variant missing from the JSON stays null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json

data class ServiceDetail(
    @Json(name = "th") val th: String? = null,
    @Json(name = "en") val en: String? = null
)
