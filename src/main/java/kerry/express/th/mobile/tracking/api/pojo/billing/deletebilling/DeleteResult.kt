/*
 * Maps the result object of the delete reply: memberID, a numeric status and a date string, all
 * nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling

import com.squareup.moshi.Json

data class DeleteResult(
    @field:Json(name = "memberID")
    val memberID: String? = null,
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "date")
    val date: String? = null
)
