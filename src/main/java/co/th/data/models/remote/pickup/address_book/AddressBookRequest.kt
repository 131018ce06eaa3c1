package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName as c_2

/**
 * Search filter; all three fields are nullable, so any of them may be sent empty.
 */
data class AddressBookRequest(
    @c_2("addressBookType")
    val addressBookType: String?,
    @c_2("profileType")
    val profileType: String?,
    @c_2("keyword")
    val keyword: String?

)
