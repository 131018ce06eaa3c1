/*
 * Holds the filters for an address book lookup: address book type, profile type and a search
 * keyword, each of which may be null.
 */
package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName

data class AddressBookRequest(
    @SerializedName("addressBookType")
    val addressBookType: String?,
    @SerializedName("profileType")
    val profileType: String?,
    @SerializedName("keyword")
    val keyword: String?

)
