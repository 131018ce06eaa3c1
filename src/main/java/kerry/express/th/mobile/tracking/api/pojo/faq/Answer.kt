/*
 * Moshi model of an FAQ answer's Thai and English text, each defaulting to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json

data class Answer(
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
