package co.th.data.models.remote.my_booking.delete

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a request can be built with no reason at all.
 */
data class DeleteBookingRequest(
    @field:SerializedName("reasonId")
    val reasonId: String? = null,
    @field:SerializedName("reasonDescription")
    val reasonDescription: String? = null
)
