/*
 * Holds two nullable strings from the JSON keys "th" and "en".
 */
package kerry.express.th.mobile.tracking.api.pojo.member.termandcondition

import com.squareup.moshi.Json

data class Term(
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
