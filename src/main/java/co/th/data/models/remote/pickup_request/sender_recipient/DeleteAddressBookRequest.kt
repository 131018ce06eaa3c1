/*
 * Request body that names the address-book entry to delete by id.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

data class DeleteAddressBookRequest(
    @SerializedName("addressBookId")
    val addressBookId: Int? = null
)
