/*
 * Holds one point transaction read from JSON through Moshi, with each property bound by
 * @field:Json to the key of the same name.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.pointtransaction

import com.squareup.moshi.Json

/**
 * Kotlin-side defaults are empty strings and zero points.
 */
data class PointTransactionResponse (
    @field:Json(name = "transactionType")
    val transactionType: String? = "",
    @field:Json(name = "refNo")
    val refNo: String? = "",
    @field:Json(name = "detail")
    val detail: String? = "",
    @field:Json(name = "transactionDate")
    val transactionDate: String? = "",
    @field:Json(name = "branch")
    val branch: String? = "",
    @field:Json(name = "point")
    val point: Int? = 0
)
