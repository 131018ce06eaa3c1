package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments and
 * any absent value stays null; callers must check each one. Dates are kept as strings, separate
 * from their Int timestamps, and the two are never reconciled here.
 */
data class ConsignmentItem(
    @field:c_2("destinationProvince") val destinationProvince: String? = null,
    @field:c_2("lastStatusDate") val lastStatusDate: String? = null,
    @field:c_2("lastStatusCode") val lastStatusCode: String? = null,
    @field:c_2("senderMobile") val senderMobile: String? = null,
    @field:c_2("estimateDeliveryDate") val estimateDeliveryDate: String? = null,
    @field:c_2("statusDetail") val statusDetail: String? = null,
    @field:c_2("consignmentNo") val consignmentNo: String? = null,
    @field:c_2("shipmentType") val shipmentType: String? = null,
    @field:c_2("consigneeName") val consigneeName: String? = null,
    @field:c_2("senderName") val senderName: String? = null,

    @field:c_2("receiptNo") val receiptNo: String? = null,
    @field:c_2("estimateDeliveryTimestamp") val estimateDeliveryTimestamp: Int? = null,
    @field:c_2("recipientName") val recipientName: String? = null,
    @field:c_2("row") val row: Int? = null,
    @field:c_2("lastStatusTimestamp") val lastStatusTimestamp: Int? = null,
    @field:c_2("originProvince") val originProvince: String? = null
)
