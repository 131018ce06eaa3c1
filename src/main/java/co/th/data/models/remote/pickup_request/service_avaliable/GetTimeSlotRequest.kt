/*
 * Carries the sender's coordinates, postal code and chosen pickup service, which Gson writes under
 * the same key names as the body of a time-slot request.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

data class GetTimeSlotRequest(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("pickupService")
    val pickupService: String?,
    @SerializedName("senderPostalCode")
    val senderPostalCode: String?
)
