/*
 * Holds the receipt header of a tracking response: receipt number, receipt date as both string and
 * Int timestamp, and drop point location.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json

data class Info(

    @Json(name = "receiptNo")
    val receiptNo: String? = null,

    @Json(name = "receiptTimestamp")
    val receiptTimestamp: Int? = null,

    @Json(name = "receiptDate")
    val receiptDate: String? = null,

    @Json(name = "dropPointLocation")
    val dropPointLocation: String? = null
)
