package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field here is nullable, so a missing charge must be handled by callers.
 */
data class PriceAddressResponse(
    @c_2("charge")
    val charge: Charge?
) {
    /**
     * Both the surcharge list and each of its elements may be null, so code reading it must skip
     * null entries as well as a null list.
     */
    data class Charge(
        @c_2("freightCharge")
        val freightCharge: Double?,
        @c_2("surcharge")
        val surcharge: List<Surcharge?>?
    )

    data class Surcharge(
        @c_2("chargeAmount")
        val chargeAmount: Double?,
        @c_2("minCoverage")
        val minCoverage: Double?,
        @c_2("remark")
        val remark: String?,
        @c_2("surchargeCode")
        val surchargeCode: String?
    )
}
