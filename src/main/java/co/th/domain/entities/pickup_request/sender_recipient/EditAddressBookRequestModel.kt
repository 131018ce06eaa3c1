/*
 * Holds the input for editing an address book entry, with the same fields as the create request
 * plus addressBookId. Every field is nullable with a null default.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class EditAddressBookRequestModel(
    val type: String? = null,
    val additionalInfo: String? = null,
    val address: String? = null,
    val addressBookId: Int? = null,
    val district: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val mobileNo: String? = null,
    val name: String? = null,
    val postalCode: String? = null,
    val province: String? = null,
    val subDistrict: String? = null,
    val citizenType: String? = null,
    val citizenId: String? = null
)
