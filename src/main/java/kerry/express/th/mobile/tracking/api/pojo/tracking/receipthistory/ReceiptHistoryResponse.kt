/*
 * Holds one receipt record (origin shop, receipt number and Long timestamp) mapped from JSON
 * through Moshi field annotations.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory

import com.squareup.moshi.Json

data class ReceiptHistoryResponse (

    @field:Json(name = "shopOrigin")
    val shopOrigin: String? = null,

    @field:Json(name = "receiptNo")
    val receiptNo: String? = null,

    @field:Json(name = "receiptTimestamp")
    val receiptTimestamp: Long? = null

)
