package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json as JsonKey

/**
 * Each property defaults to null, so a key missing from the JSON leaves the field null rather than
 * failing. Timestamps are Int, not Long, so values past the Int range cannot be held here. Dates
 * stay as raw strings with no parsing.
 */
data class ConsignmentItem(

    @JsonKey(name = "destinationProvince")
    val destinationProvince: String? = null,

    @JsonKey(name = "lastStatusDate")
    val lastStatusDate: String? = null,

    @JsonKey(name = "lastStatusCode")
    val lastStatusCode: String? = null,

    @JsonKey(name = "senderMobile")
    val senderMobile: String? = null,

    @JsonKey(name = "estimateDeliveryDate")
    val estimateDeliveryDate: String? = null,

    @JsonKey(name = "statusDetail")
    val statusDetail: String? = null,

    @JsonKey(name = "consignmentNo")
    val consignmentNo: String? = null,

    @JsonKey(name = "shipmentType")
    val shipmentType: String? = null,

    @JsonKey(name = "consigneeName")
    val consigneeName: String? = null,

    @JsonKey(name = "senderName")
    val senderName: String? = null,

    @JsonKey(name = "receiptNo")
    val receiptNo: String? = null,

    @JsonKey(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Int? = null,

    @JsonKey(name = "recipientName")
    val recipientName: String? = null,

    @JsonKey(name = "row")
    val row: Int? = null,

    @JsonKey(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Int? = null,

    @JsonKey(name = "originProvince")
    val originProvince: String? = null
)
