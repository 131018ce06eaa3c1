/*
 * Holds the service message text as th and en strings, and either may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json

data class ServiceMessage(
    @field:Json(name = "th") val th: String? = null,
    @field:Json(name = "en") val en: String? = null
)
