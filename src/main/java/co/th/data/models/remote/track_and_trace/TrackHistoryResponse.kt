/*
 * Holds one consignment's tracking summary as decoded from JSON by Gson, with each property bound
 * to its key through @SerializedName.
 */
package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key the JSON omits or sends as null leaves
 * it null, and callers must check before use; both timestamps are read as Long numbers.
 */
data class TrackHistoryResponse(
    @SerializedName("destinationProvince")
    val destinationProvince: String? = null,
    @SerializedName("senderName")
    val senderName: String? = null,
    @SerializedName("senderMobile")
    val senderMobile: String? = null,
    @SerializedName("lastStatusCode")
    val lastStatusCode: String? = null,
    @SerializedName("estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Long? = null,
    @SerializedName("recipientName")
    val recipientName: String? = null,
    @SerializedName("lastStatusTimestamp")
    val lastStatusTimestamp: Long? = null,
    @SerializedName("consignmentNo")
    val consignmentNo: String? = null,
    @SerializedName("originProvince")
    val originProvince: String? = null,
    @SerializedName("shipmentType")
    val shipmentType: String? = null,
    @SerializedName("lastStatusDescription")
    val lastStatusDescription: String? = null,
    @SerializedName("iconURL")
    val iconURL: String? = null,
    @SerializedName("recipientMobile")
    val recipientMobile: String? = null
)
