/*
 * Pairs a ConsignmentItem list with an Info; either stays null when its JSON key is absent.
 */
package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName

data class TrackReceiptResponse(
    @SerializedName("consignment")
    val consignment: List<ConsignmentItem>? = null,
    @SerializedName("info")
    val info: Info? = null
)
