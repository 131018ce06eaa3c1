package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so a request can be built before location or postal code is known.
 */
data class GetTimeSlotRequest(
    @c_2("latitude")
    val latitude: Double?,
    @c_2("longitude")
    val longitude: Double?,
    @c_2("pickupService")
    val pickupService: String?,
    @c_2("senderPostalCode")
    val senderPostalCode: String?
)
