/*
 * Describes one consignment in the tracking history: sender and recipient, origin and destination
 * provinces, shipment type and its latest status. Moshi reads it from JSON, with each key matching
 * its property name.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a partial payload still yields an object.
 * The two timestamps and the estimate are Long values, not strings.
 */
data class TrackHistoryResponse(
    @field:Json(name = "destinationProvince")
    val destinationProvince: String? = null,
    @field:Json(name = "senderName")
    val senderName: String? = null,
    @field:Json(name = "senderMobile")
    val senderMobile: String? = null,
    @field:Json(name = "lastStatusCode")
    val lastStatusCode: String? = null,
    @field:Json(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Long? = null,
    @field:Json(name = "recipientName")
    val recipientName: String? = null,
    @field:Json(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Long? = null,
    @field:Json(name = "consignmentNo")
    val consignmentNo: String? = null,
    @field:Json(name = "originProvince")
    val originProvince: String? = null,
    @field:Json(name = "shipmentType")
    val shipmentType: String? = null,
    @field:Json(name = "lastStatusDescription")
    val lastStatusDescription: String? = null,
    @field:Json(name = "iconURL")
    val iconURL: String? = null,
    @field:Json(name = "recipientMobile")
    val recipientMobile: String? = null
)
