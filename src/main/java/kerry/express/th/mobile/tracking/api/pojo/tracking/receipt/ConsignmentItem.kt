/*
 * Holds one consignment entry of a receipt-tracking JSON response, with each property bound by
 * Moshi through a @Json name that matches the property name.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must null-check each field before
 * use; dates come as strings, while the matching timestamps and row come as Int values.
 */
data class ConsignmentItem(

    @Json(name = "destinationProvince")
    val destinationProvince: String? = null,

    @Json(name = "lastStatusDate")
    val lastStatusDate: String? = null,

    @Json(name = "lastStatusCode")
    val lastStatusCode: String? = null,

    @Json(name = "senderMobile")
    val senderMobile: String? = null,

    @Json(name = "estimateDeliveryDate")
    val estimateDeliveryDate: String? = null,

    @Json(name = "statusDetail")
    val statusDetail: String? = null,

    @Json(name = "consignmentNo")
    val consignmentNo: String? = null,

    @Json(name = "shipmentType")
    val shipmentType: String? = null,

    @Json(name = "consigneeName")
    val consigneeName: String? = null,

    @Json(name = "senderName")
    val senderName: String? = null,

    @Json(name = "receiptNo")
    val receiptNo: String? = null,

    @Json(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Int? = null,

    @Json(name = "recipientName")
    val recipientName: String? = null,

    @Json(name = "row")
    val row: Int? = null,

    @Json(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Int? = null,

    @Json(name = "originProvince")
    val originProvince: String? = null
)
