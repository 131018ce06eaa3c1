/*
 * Gson reads the nullable "encrypt" string and "url" from the reply.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

data class ShipmentShareConsignmentResponse(
    @SerializedName("encrypt")
    val encrypt: String?,
    @SerializedName("url")
    val url: String?
)
