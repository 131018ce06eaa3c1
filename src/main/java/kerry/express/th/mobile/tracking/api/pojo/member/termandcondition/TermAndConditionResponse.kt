/*
 * Pairs a nested Term object with an integer id, and both may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.termandcondition

import com.squareup.moshi.Json

data class TermAndConditionResponse(
    @field:Json(name = "term")
    val term: Term? = null,
    @field:Json(name = "id")
    val id: Int? = null
)
