/*
 * Holds the input for creating an address book entry: name, mobile number, address and
 * coordinates, postal fields and citizen details. Every field is nullable and defaults to null.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class CreateAddressBookRequestModel(
    val type: String? = null,
    val name: String? = null,
    val address: String? = null,
    val district: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val mobileNo: String? = null,
    val postalCode: String? = null,
    val province: String? = null,
    val subDistrict: String? = null,
    val additionalInfo: String? = null,
    val citizenType: String? = null,
    val citizenId: String? = null
)
