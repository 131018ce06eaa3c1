/*
 * Holds the JSON body for updating an address book entry. It has the same fields, keys and
 * defaults as AddressBookCreateRequest, so a change to one body's shape usually needs the same
 * change here.
 */
package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass name, isDefault, type, profileType and personalProfile explicitly. The other
 * fields can be omitted: phoneNumbers falls back to an empty list, and each of the rest falls back
 * to null.
 */
data class AddressBookUpdateRequest(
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
