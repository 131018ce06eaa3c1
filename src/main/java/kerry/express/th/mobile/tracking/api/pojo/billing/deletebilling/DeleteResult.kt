package kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable with a null default, so a partial "result" object still maps here.
 */
data class DeleteResult(
    @field:JsonKey(name = "memberID")
    val memberID: String? = null,
    @field:JsonKey(name = "status")
    val status: Int? = null,
    @field:JsonKey(name = "date")
    val date: String? = null
)
