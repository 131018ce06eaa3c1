/*
 * Holds a Thai and an English text, each defaulting to empty.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res

import com.squareup.moshi.Json

data class Display(
    @field:Json(name = "th")
    val th: String = "",
    @field:Json(name = "en")
    val en: String = ""
)
