/*
 * Carries a receipt number sent as the JSON key receiptNo.
 */
package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName

data class TrackReceiptRequest(
    @SerializedName("receiptNo")
    val receiptNo: String
)
