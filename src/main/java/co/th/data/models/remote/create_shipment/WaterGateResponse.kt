package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are nullable, so a response missing any key still parses; callers must null-check.
 */
data class WaterGateResponse(
    @JsonName("individual")
    val individual: Boolean?,
    @JsonName("watergates")
    val waterGates: List<Watergate>?
) {
    /**
     * Each entry is keyed by an integer postcode, so leading zeros in a postcode string are not
     * kept.
     */
    data class Watergate(
        @JsonName("adjustDay")
        val adjustDay: Int?,
        @JsonName("blocked")
        val blocked: Boolean?,
        @JsonName("postcode")
        val postcode: Int?
    )
}
