/*
 * Builds a handshake update keyed by a reference code, with an optional list of consignment
 * numbers and an optional billing address. Gson leaves null fields out of the JSON by default.
 */
package co.th.data.models.remote.handshake.cod

import com.google.gson.annotations.SerializedName

class HandShakeUpdateRequest(
        @SerializedName("refCode") val refCode: String,
        @SerializedName("consignmentNo") val consignments: List<String>?,
        @SerializedName("billingAddress") val billingAddress: BillingAddress?
) {

    /**
     * The JSON keys citizenId and taxId differ in case from the Kotlin property names citizenID
     * and taxID.
     */
    class BillingAddress(
            @SerializedName("name") val name: String?,
            @SerializedName("type") val type: String?,
            @SerializedName("citizenId") val citizenID: String?,
            @SerializedName("taxId") val taxID: String?,
            @SerializedName("address") val address: String?,
            @SerializedName("postalCode") val postalCode: String?)
}
