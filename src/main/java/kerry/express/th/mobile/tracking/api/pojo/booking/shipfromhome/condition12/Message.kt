/*
 * Carries a message in th and en forms; either is null when its key is absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import com.squareup.moshi.Json

data class Message(
    @Json(name = "th") val th: String? = null,
    @Json(name = "en") val en: String? = null
)
