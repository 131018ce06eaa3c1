package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json as JsonKey

/**
 * Most fields default to null when absent, but referenceNo falls back to "-" and senderName and
 * recipientName to "", so those three can be shown directly without null checks. Dates come both
 * as strings and as Long timestamps.
 */
data class Info (

    @field:JsonKey(name = "destinationProvince")
    val destinationProvince: String? = null,

    @field:JsonKey(name = "lastStatusDate")
    val lastStatusDate: String? = null,

    @field:JsonKey(name = "lastStatusCode")
    val lastStatusCode: String? = null,

    @field:JsonKey(name = "referenceNo")
    val referenceNo: String? = "-",

    @field:JsonKey(name = "estimateDeliveryDate")
    val estimateDeliveryDate: String? = null,

    @field:JsonKey(name = "consignmentNo")
    val consignmentNo: String? = null,

    @field:JsonKey(name = "shipmentType")
    val shipmentType: String? = null,

    @field:JsonKey(name = "consigneeName")
    val consigneeName: String? = null,

    @field:JsonKey(name = "senderName")
    val senderName: String = "",

    @field:JsonKey(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Long? = null,

    @field:JsonKey(name = "recipientName")
    val recipientName: String = "",

    @field:JsonKey(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Long? = null,

    @field:JsonKey(name = "originProvince")
    val originProvince: String? = null,

    @field:JsonKey(name = "estimateDeliveryDateDisplay")
    val estimateDeliveryDateDisplay: EstimateDeliveryDateDisplay? = null,

    @field:JsonKey(name = "trackingUrl")
    val trackingUrl: String? = null,

    @field:JsonKey(name = "signature")
    val signature: String? = null

)
