package kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable and defaults to null, so a response missing any key still parses and
 * callers must handle absent values.
 */
data class ReceiptHistoryResponse (

    @field:JsonKey(name = "shopOrigin")
    val shopOrigin: String? = null,

    @field:JsonKey(name = "receiptNo")
    val receiptNo: String? = null,

    @field:JsonKey(name = "receiptTimestamp")
    val receiptTimestamp: Long? = null

)
