/*
 * Holds the service detail text in th and en forms, each nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json

data class ServiceDetail(
    @field:Json(name = "th") val th: String? = null,
    @field:Json(name = "en") val en: String? = null
)
