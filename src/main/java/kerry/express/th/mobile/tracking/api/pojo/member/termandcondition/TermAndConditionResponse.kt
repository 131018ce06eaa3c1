package kerry.express.th.mobile.tracking.api.pojo.member.termandcondition

import com.squareup.moshi.Json as JsonKey

/**
 * Both fields default to null, so term and id need null checks before use.
 */
data class TermAndConditionResponse(
    @field:JsonKey(name = "term")
    val term: Term? = null,
    @field:JsonKey(name = "id")
    val id: Int? = null
)
