/*
 * Immutable holder that pairs sender and recipient address parts with booking service, package
 * size and origin and destination ids; every field is nullable.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class PriceAddressRequestModel(
    val bookingService: String?,
    val packageSize: String?,
    val recipientDistrict: String?,
    val recipientPostcode: Int?,
    val recipientProvince: String?,
    val recipientSubDistrict: String?,
    val senderDistrict: String?,
    val senderPostcode: Int?,
    val senderProvince: String?,
    val senderSubDistrict: String?,
    val originId: Int?,
    val destinationId: Int?
)
