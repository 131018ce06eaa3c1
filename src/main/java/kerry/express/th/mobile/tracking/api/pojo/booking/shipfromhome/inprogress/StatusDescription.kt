/*
 * Holds the status description text under JSON keys th and en, both nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress

import com.squareup.moshi.Json

data class StatusDescription (
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
