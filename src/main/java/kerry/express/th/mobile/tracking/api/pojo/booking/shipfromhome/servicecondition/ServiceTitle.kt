/*
 * Holds the service title text as th and en strings, each optionally null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json

data class ServiceTitle(
    @field:Json(name = "th") val th: String? = null,
    @field:Json(name = "en") val en: String? = null
)
