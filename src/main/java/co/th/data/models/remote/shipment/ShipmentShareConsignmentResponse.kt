package co.th.data.models.remote.shipment

import kb.c_2

/**
 * Both encrypt and url are nullable; a response may carry either, both or neither.
 */
data class ShipmentShareConsignmentResponse(
    @c_2("encrypt")
    val encrypt: String?,
    @c_2("url")
    val url: String?
)
