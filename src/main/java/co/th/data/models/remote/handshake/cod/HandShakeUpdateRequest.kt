package co.th.data.models.remote.handshake.cod

import com.google.gson.annotations.SerializedName as JsonName

/**
 * refCode is required; consignments and billingAddress may be null and then carry no value.
 */
class HandShakeUpdateRequest(
        @JsonName("refCode") val refCode: String,
        @JsonName("consignmentNo") val consignments: List<String>?,
        @JsonName("billingAddress") val billingAddress: BillingAddress?
) {

    /**
     * Every field is nullable, so a partial address, for example without taxId, can still be
     * built.
     */
    class BillingAddress(
            @JsonName("name") val name: String?,
            @JsonName("type") val type: String?,
            @JsonName("citizenId") val citizenID: String?,
            @JsonName("taxId") val taxID: String?,
            @JsonName("address") val address: String?,
            @JsonName("postalCode") val postalCode: String?)
}
