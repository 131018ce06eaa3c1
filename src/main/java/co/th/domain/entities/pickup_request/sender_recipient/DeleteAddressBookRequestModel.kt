/*
 * Identifies an entry to delete; type is required, identifier optional.
 */
package co.th.domain.entities.pickup_request.sender_recipient

data class DeleteAddressBookRequestModel(
    val type: String,
    val addressBookId: Int? = null
)
