/*
 * Moshi maps a numeric code, a display and a detail string; display is the banklist Display type,
 * not the Display in this package.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json

data class Message(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "display")
    val display: Display? = null,
    @Json(name = "detail")
    val detail: String? = null
)
