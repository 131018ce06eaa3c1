package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries the id of the new entry; it stays null when the key is absent.
 */
data class CreateAddressBookResponse(
    @c_2("addressBookId")
    val addressBookId: Int? = null
)
