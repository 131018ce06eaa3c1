/*
 * Holds one text in two languages under the keys th and en; absent keys become empty strings.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res

import com.squareup.moshi.Json

data class Condition(
    @Json(name = "th") val th: String = "",
    @Json(name = "en") val en: String = ""
)
