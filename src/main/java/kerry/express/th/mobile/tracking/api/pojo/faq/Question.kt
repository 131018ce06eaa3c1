/*
 * Moshi model of an FAQ question's Thai and English text, each defaulting to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json

data class Question(
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
