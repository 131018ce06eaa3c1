/*
 * Response holding the new address-book entry's id, null when the key is absent.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

data class CreateAddressBookResponse(
    @SerializedName("addressBookId")
    val addressBookId: Int? = null
)
