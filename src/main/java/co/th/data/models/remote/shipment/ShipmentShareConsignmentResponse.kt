package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both encrypt and url are nullable; a response may carry either, both or neither.
 */
data class ShipmentShareConsignmentResponse(
    @c_2("encrypt")
    val encrypt: String?,
    @c_2("url")
    val url: String?
)
