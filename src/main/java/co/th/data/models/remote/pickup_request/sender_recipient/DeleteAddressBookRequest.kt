package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName as c_2

/**
 * Identifies the entry to delete only by addressBookId, which defaults to null.
 */
data class DeleteAddressBookRequest(
    @c_2("addressBookId")
    val addressBookId: Int? = null
)
