package kerry.express.th.mobile.tracking.api.pojo.faq

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so an FAQ entry missing keys still parses. The key "imgageURL"
 * must match the payload spelling exactly.
 */
data class FaqResponse(
    @field:JsonKey(name = "sequence")
    val sequence: Int? = null,
    @field:JsonKey(name = "question")
    val question: Question? = null,
    @field:JsonKey(name = "answer")
    val answer: Answer? = null,
    @field:JsonKey(name = "imgageURL")
    val imgageURL: String? = null,
    @field:JsonKey(name = "id")
    val id: Int? = null
)
