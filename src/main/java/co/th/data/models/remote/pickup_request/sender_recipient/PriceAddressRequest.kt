/*
 * Carries a booking service, package size and origin and destination IDs, serialized as JSON by
 * Gson.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

/**
 * Both IDs are nullable Int, and no argument has a default.
 */
data class PriceAddressRequest(
    @SerializedName("bookingService")
    val bookingService: String?,
    @SerializedName("destinationId")
    val destinationId: Int?,
    @SerializedName("originId")
    val originId: Int?,
    @SerializedName("packageSize")
    val packageSize: String?
)
