/*
 * Carries the new address book entry's identifier, null by default.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class CreateAddressBookResponseModel(
    val addressBookId: Int? = null
)
