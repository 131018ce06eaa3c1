package co.th.data.models.remote.my_booking.delete

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so a request can be built with no reason at all.
 */
data class DeleteBookingRequest(
    @field:c_2("reasonId")
    val reasonId: String? = null,
    @field:c_2("reasonDescription")
    val reasonDescription: String? = null
)
