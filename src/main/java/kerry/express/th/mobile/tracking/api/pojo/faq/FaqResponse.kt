/*
 * Moshi model of one FAQ entry: its sequence, id, bilingual question and answer, and an image link
 * from the imgageURL key.
 */
package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json

data class FaqResponse(
    @field:Json(name = "sequence")
    val sequence: Int? = null,
    @field:Json(name = "question")
    val question: Question? = null,
    @field:Json(name = "answer")
    val answer: Answer? = null,
    @field:Json(name = "imgageURL")
    val imgageURL: String? = null,
    @field:Json(name = "id")
    val id: Int? = null
)
