/*
 * Holds the JSON body for creating an address book entry. Gson writes each field under its
 * SerializedName key, and the address, profile and cod parts reuse the nested types of
 * AddressBookResponse.AddressBookModel.
 */
package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName

/**
 * Name, isDefault, type, profileType and personalProfile have no defaults, so every caller must
 * pass them, even as null. The email property is written under the key emailAddress, and
 * phoneNumbers defaults to an empty list, not null.
 */
data class AddressBookCreateRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("profileType")
    val profileType: String?,
    @SerializedName("emailAddress")
    val email: String? = null,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<String?>? = emptyList(),
    @SerializedName("address")
    val address: AddressBookResponse.AddressBookModel.Address? = null,
    @SerializedName("personalProfile")
    val personalProfile: AddressBookResponse.AddressBookModel.PersonalProfile?,
    @SerializedName("corporateProfile")
    val corporateProfile: AddressBookResponse.AddressBookModel.CorporateProfile? = null,
    @SerializedName("cod")
    val cod: AddressBookResponse.AddressBookModel.Cod? = null,
    @SerializedName("sclCode")
    val sclCode: String? = null,
    @SerializedName("batchName")
    val batchName: String? = null
)
