/*
 * Holds a sender ID and a recipient ID read from JSON by Gson.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

data class GetAddressIdResponse(
    @SerializedName("recipientID")
    val recipientID: Int?,
    @SerializedName("senderID")
    val senderID: Int?
)
