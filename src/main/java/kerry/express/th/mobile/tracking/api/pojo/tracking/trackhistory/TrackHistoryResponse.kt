package kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory

import com.squareup.moshi.Json as JsonKey

/**
 * Summary of one tracked consignment with sender, recipient, route and latest status. All fields
 * default to null, so callers must handle any missing key. The timestamp fields are Long values
 * whose unit is not fixed here.
 */
data class TrackHistoryResponse(
    @field:JsonKey(name = "destinationProvince")
    val destinationProvince: String? = null,
    @field:JsonKey(name = "senderName")
    val senderName: String? = null,
    @field:JsonKey(name = "senderMobile")
    val senderMobile: String? = null,
    @field:JsonKey(name = "lastStatusCode")
    val lastStatusCode: String? = null,
    @field:JsonKey(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Long? = null,
    @field:JsonKey(name = "recipientName")
    val recipientName: String? = null,
    @field:JsonKey(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Long? = null,
    @field:JsonKey(name = "consignmentNo")
    val consignmentNo: String? = null,
    @field:JsonKey(name = "originProvince")
    val originProvince: String? = null,
    @field:JsonKey(name = "shipmentType")
    val shipmentType: String? = null,
    @field:JsonKey(name = "lastStatusDescription")
    val lastStatusDescription: String? = null,
    @field:JsonKey(name = "iconURL")
    val iconURL: String? = null,
    @field:JsonKey(name = "recipientMobile")
    val recipientMobile: String? = null
)
