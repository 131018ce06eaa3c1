package co.th.data.models.remote.pickup_request.coupon

import com.google.gson.annotations.SerializedName

/**
 * Coupons a member may use for a pickup; pickup is left out when no time is chosen yet.
 */
data class BookingCreationCouponListRequest(
    @field:SerializedName("mobileNo") val mobileNo: String? = null,
    @field:SerializedName("fillterExpireDate") val fillterExpireDate: Boolean? = null,
    @field:SerializedName("pickup") val pickup: Pickup? = null,
) {
    data class Pickup(
        @field:SerializedName("estimateDate") val estimateDate: String? = null,
        @field:SerializedName("estimateTimeRange") val estimateTimeRange: String? = null,
    )
}
