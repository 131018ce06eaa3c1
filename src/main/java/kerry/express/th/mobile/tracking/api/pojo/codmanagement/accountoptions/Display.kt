/*
 * Thai (th) and English (en) message text, each defaulting to empty.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import com.squareup.moshi.Json

data class Display(
    @field:Json(name = "th")
    val th: String = "",
    @field:Json(name = "en")
    val en: String = ""
    )
