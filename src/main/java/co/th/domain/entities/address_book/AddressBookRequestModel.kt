/*
 * Groups the address book type, profile type and an optional keyword, which defaults to null.
 */
package co.th.domain.entities.address_book

data class AddressBookRequestModel(
    val addressBookType: String?, val profileType: String?, val keyword: String? = null
)
