/*
 * All three fields are non-null and must be supplied; postcode is serialized as a JSON array of
 * numbers, not strings.
 */
package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName

data class WaterGateRequest(
    @SerializedName("postcode")
    val postcode: List<Int>,
    @SerializedName("senderMobile")
    val senderMobile: String,
    @SerializedName("tier")
    val tier: String
)
