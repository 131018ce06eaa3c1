/*
 * Models a watergate reply: an individual flag plus per-postcode entries carrying a blocked flag
 * and a day adjustment. Absent JSON keys leave fields null.
 */
package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName

data class WaterGateResponse(
    @SerializedName("individual")
    val individual: Boolean?,
    @SerializedName("watergates")
    val waterGates: List<Watergate>?
) {
    data class Watergate(
        @SerializedName("adjustDay")
        val adjustDay: Int?,
        @SerializedName("blocked")
        val blocked: Boolean?,
        @SerializedName("postcode")
        val postcode: Int?
    )
}
