package co.th.data.models.remote.estimate_price

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are declared non-null, but parsed JSON missing a key may still leave nulls at runtime.
 */
data class EstimatePriceResponse(
    @c_2("service")
    val service: String,
    @c_2("surcharge")
    val surcharge: List<Surcharge>,
    @c_2("delivery")
    val delivery: Delivery
) {
    data class Delivery(
        @c_2("date")
        val date: String,
        @c_2("time")
        val time: String
    )

    /**
     * Both amounts are whole integers, so fractional values cannot be represented here.
     */
    data class Surcharge(
        @c_2("surchargeCode")
        val surchargeCode: String,
        @c_2("chargeAmount")
        val chargeAmount: Int,
        @c_2("minCoverage")
        val minCoverage: Int,
        @c_2("remark")
        val remark: String
    )
}
