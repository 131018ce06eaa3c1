/*
 * Top-level receipt-tracking response that pairs the consignment entries with their receipt
 * header.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json

/**
 * The list and each of its elements may be null, and the header is read from the capitalised JSON
 * key "Info".
 */
data class TrackReceiptResponse(

    @Json(name = "consignment")
    val consignment: List<ConsignmentItem?>? = null,

    @Json(name = "Info")
    val info: Info? = null
)
