/*
 * Holds receipt details from a track-and-trace JSON response, which Gson maps through each
 * SerializedName key; any missing key stays null.
 */
package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName

data class Info(
    @field:SerializedName("receiptNo") val receiptNo: String? = null,
    @field:SerializedName("receiptTimestamp") val receiptTimestamp: Int? = null,
    @field:SerializedName("receiptDate") val receiptDate: String? = null,

    @field:SerializedName("dropPointLocation") val dropPointLocation: String? = null
)
