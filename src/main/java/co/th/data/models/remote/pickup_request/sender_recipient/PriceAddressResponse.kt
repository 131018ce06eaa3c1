/*
 * Gson-mapped price response with a freight charge and a list of surcharges, each giving an
 * amount, minimum coverage, remark and code; all fields are nullable to absorb missing keys.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

data class PriceAddressResponse(
    @SerializedName("charge")
    val charge: Charge?
) {
    data class Charge(
        @SerializedName("freightCharge")
        val freightCharge: Double?,
        @SerializedName("surcharge")
        val surcharge: List<Surcharge?>?
    )

    data class Surcharge(
        @SerializedName("chargeAmount")
        val chargeAmount: Double?,
        @SerializedName("minCoverage")
        val minCoverage: Double?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("surchargeCode")
        val surchargeCode: String?
    )
}
