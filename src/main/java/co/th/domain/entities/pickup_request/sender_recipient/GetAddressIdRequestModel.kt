/*
 * Groups the sender's and recipient's district, sub-district, province and numeric postcode, each
 * nullable, into one data holder.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class GetAddressIdRequestModel(
    val recipientDistrict: String?,
    val recipientPostcode: Int?,
    val recipientProvince: String?,
    val recipientSubDistrict: String?,
    val senderDistrict: String?,
    val senderPostcode: Int?,
    val senderProvince: String?,
    val senderSubDistrict: String?,
)
