package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both bookingNo and bookingNos are present, so either may be null; discount codes are split by
 * outcome.
 */
data class PickupBookingResponse(
    @field:c_2("bookingNo")
    val bookingNo: String?,
    @field:c_2("bookingNos")
    val bookingNos: List<String>?,
    @field:c_2("successDiscounts")
    val successDiscounts: List<String>?,
    @field:c_2("failedDiscounts")
    val failedDiscounts: List<String>?
)
