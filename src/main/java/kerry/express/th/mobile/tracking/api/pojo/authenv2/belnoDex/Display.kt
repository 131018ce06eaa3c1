/*
 * Moshi maps a JSON object holding an optional Thai string and an optional English string.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import com.squareup.moshi.Json

data class Display(
    @Json(name = "th")
    val th: String? = null,
    @Json(name = "en")
    val en: String? = null
)
