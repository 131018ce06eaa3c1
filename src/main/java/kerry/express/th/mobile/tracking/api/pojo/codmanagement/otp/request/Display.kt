/*
 * Holds th and en strings for a display object, both empty by default.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import com.squareup.moshi.Json

data class Display(
        @Json(name = "th")
        val th: String = "",
        @Json(name = "en")
        val en: String = ""
)
