package co.th.data.models.remote.track_and_trace

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so a missing receipt or drop point stays null.
 */
data class Info(
    @field:c_2("receiptNo") val receiptNo: String? = null,
    @field:c_2("receiptTimestamp") val receiptTimestamp: Int? = null,
    @field:c_2("receiptDate") val receiptDate: String? = null,

    @field:c_2("dropPointLocation") val dropPointLocation: String? = null
)
