/*
 * Body sent to request a pickup discount: a coupon code and its type, the pickup date as a string,
 * and a list of priced lines.
 */
package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName

data class PickupDiscountRequest(
    @field:SerializedName("couponCode")
    val couponCode: String?,
    @field:SerializedName("couponType")
    val couponType: String?,
    @field:SerializedName("pickupDate")
    val pickupDate: String?,
    @field:SerializedName("priceSummary")
    val priceSummary: List<PriceSummary>?
) {
    /**
     * One line of priceSummary: a type label with its Double value; both may be null.
     */
    data class PriceSummary(
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("value")
        val value: Double?
    )
}
