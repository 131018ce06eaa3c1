/*
 * Holds the strings under a JSON object's th and en keys, each empty by default.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc

import com.squareup.moshi.Json

data class Display(
    @Json(name = "th")
    val th: String = "",
    @Json(name = "en")
    val en: String = ""
)
