/*
 * Holds one consignment record from a track-and-trace JSON response, which Gson fills using the
 * JSON key given in each SerializedName annotation. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves its property null instead of failing.
 */
package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can call before it sets the fields it finds.
 */
data class ConsignmentItem(
    @field:SerializedName("destinationProvince") val destinationProvince: String? = null,
    @field:SerializedName("lastStatusDate") val lastStatusDate: String? = null,
    @field:SerializedName("lastStatusCode") val lastStatusCode: String? = null,
    @field:SerializedName("senderMobile") val senderMobile: String? = null,
    @field:SerializedName("estimateDeliveryDate") val estimateDeliveryDate: String? = null,
    @field:SerializedName("statusDetail") val statusDetail: String? = null,
    @field:SerializedName("consignmentNo") val consignmentNo: String? = null,
    @field:SerializedName("shipmentType") val shipmentType: String? = null,
    @field:SerializedName("consigneeName") val consigneeName: String? = null,
    @field:SerializedName("senderName") val senderName: String? = null,

    @field:SerializedName("receiptNo") val receiptNo: String? = null,
    @field:SerializedName("estimateDeliveryTimestamp") val estimateDeliveryTimestamp: Int? = null,
    @field:SerializedName("recipientName") val recipientName: String? = null,
    @field:SerializedName("row") val row: Int? = null,
    @field:SerializedName("lastStatusTimestamp") val lastStatusTimestamp: Int? = null,
    @field:SerializedName("originProvince") val originProvince: String? = null
)
