/*
 * Carries a parsed pickup booking result: one bookingNo, a bookingNos list, and the discount codes
 * split into those that succeeded and those that failed.
 */
package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName

data class PickupBookingResponse(
    @field:SerializedName("bookingNo")
    val bookingNo: String?,
    @field:SerializedName("bookingNos")
    val bookingNos: List<String>?,
    @field:SerializedName("successDiscounts")
    val successDiscounts: List<String>?,
    @field:SerializedName("failedDiscounts")
    val failedDiscounts: List<String>?
)
