/*
 * Holds a nullable integer ID for the recipient and one for the sender.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class GetAddressIdResponseModel(
    val recipientID: Int?,
    val senderID: Int?,
)
