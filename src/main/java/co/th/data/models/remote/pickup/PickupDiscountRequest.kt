package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, and priceSummary sends each price line as a type-and-value pair.
 */
data class PickupDiscountRequest(
    @field:c_2("couponCode")
    val couponCode: String?,
    @field:c_2("couponType")
    val couponType: String?,
    @field:c_2("pickupDate")
    val pickupDate: String?,
    @field:c_2("priceSummary")
    val priceSummary: List<PriceSummary>?
) {
    data class PriceSummary(
        @field:c_2("type")
        val type: String?,
        @field:c_2("value")
        val value: Double?
    )
}
