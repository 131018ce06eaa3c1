/*
 * Describes one consignment's parties, route, estimate and latest status as a record whose fields
 * are all nullable.
 */
package co.th.domain.entities.track_and_trace

/**
 * Dates stay strings while the two timestamps and row are Int, and every field defaults to null,
 * so callers must check each one.
 */
data class ConsignmentItem(
    val destinationProvince: String? = null,
    val lastStatusDate: String? = null,
    val lastStatusCode: String? = null,
    val senderMobile: String? = null,
    val estimateDeliveryDate: String? = null,
    val statusDetail: String? = null,
    val consignmentNo: String? = null,
    val shipmentType: String? = null,
    val consigneeName: String? = null,
    val senderName: String? = null,
    val receiptNo: String? = null,
    val estimateDeliveryTimestamp: Int? = null,
    val recipientName: String? = null,
    val row: Int? = null,
    val lastStatusTimestamp: Int? = null,
    val originProvince: String? = null
)
