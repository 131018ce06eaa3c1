/*
 * Holds one consignment's tracking summary: parties, origin and destination provinces, latest
 * status and estimated delivery.
 */
package co.th.domain.entities.track_and_trace.track_history

/**
 * Every property is nullable and defaults to null, so callers must handle any field being absent.
 */
data class TrackHistoryResponseModel (
    val destinationProvince: String? = null,
    val senderName: String? = null,
    val senderMobile: String? = null,
    val lastStatusCode: String? = null,
    val estimateDeliveryTimestamp: Long? = null,
    val recipientName: String? = null,
    val lastStatusTimestamp: Long? = null,
    val consignmentNo: String? = null,
    val originProvince: String? = null,
    val shipmentType: String? = null,
    val lastStatusDescription: String? = null,
    val iconURL: String? = null,
    val recipientMobile: String? = null
)
