/*
 * Gson model of a price estimate reply: a service name, a list of surcharges with amounts and
 * coverage, and a delivery date and time.
 */
package co.th.data.models.remote.estimate_price

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a JSON field that is missing can still leave
 * these properties null at runtime.
 */
data class EstimatePriceResponse(
    @SerializedName("service")
    val service: String,
    @SerializedName("surcharge")
    val surcharge: List<Surcharge>,
    @SerializedName("delivery")
    val delivery: Delivery
) {
    data class Delivery(
        @SerializedName("date")
        val date: String,
        @SerializedName("time")
        val time: String
    )

    data class Surcharge(
        @SerializedName("surchargeCode")
        val surchargeCode: String,
        @SerializedName("chargeAmount")
        val chargeAmount: Int,
        @SerializedName("minCoverage")
        val minCoverage: Int,
        @SerializedName("remark")
        val remark: String
    )
}
