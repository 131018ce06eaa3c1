package kerry.express.th.mobile.tracking.api.pojo.member.pointtransaction

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable yet defaults to empty text or zero, so an absent key reads as blank or 0
 * points, while an explicit JSON null still yields null.
 */
data class PointTransactionResponse (
    @field:JsonKey(name = "transactionType")
    val transactionType: String? = "",
    @field:JsonKey(name = "refNo")
    val refNo: String? = "",
    @field:JsonKey(name = "detail")
    val detail: String? = "",
    @field:JsonKey(name = "transactionDate")
    val transactionDate: String? = "",
    @field:JsonKey(name = "branch")
    val branch: String? = "",
    @field:JsonKey(name = "point")
    val point: Int? = 0
)
