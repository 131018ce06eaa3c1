package co.th.data.models.remote.pickup_request.coupon

import com.google.gson.annotations.SerializedName

/**
 * One coupon of the member's list. Every field is nullable.
 */
data class BookingCreationCouponListResponse(
    @field:SerializedName("condition") val condition: String? = null,
    @field:SerializedName("effectiveDate") val effectiveDate: String? = null,
    @field:SerializedName("expireDate") val expireDate: String? = null,
    @field:SerializedName("fullImageUrl") val fullImageUrl: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("originalPrice") val originalPrice: Double? = null,
    @field:SerializedName("redeemKey") val redeemKey: String? = null,
    @field:SerializedName("serial") val serial: String? = null,
    @field:SerializedName("status") val status: String? = null,
)
