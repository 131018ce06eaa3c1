package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName as c_2

/**
 * Update body with the same fields, keys and defaults as AddressBookCreateRequest; a change to one
 * should be mirrored in the other. Only personalProfile among the nullable fields has no default,
 * so callers must pass it.
 */
data class AddressBookUpdateRequest(
    @c_2("name")
    val name: String?,
    @c_2("isDefault")
    val isDefault: Boolean?,
    @c_2("type")
    val type: String?,
    @c_2("profileType")
    val profileType: String?,
    @c_2("emailAddress")
    val email: String? = null,
    @c_2("phoneNumbers")
    val phoneNumbers: List<String?>? = emptyList(),
    @c_2("address")
    val address: AddressBookResponse.AddressBookModel.Address? = null,
    @c_2("personalProfile")
    val personalProfile: AddressBookResponse.AddressBookModel.PersonalProfile?,
    @c_2("corporateProfile")
    val corporateProfile: AddressBookResponse.AddressBookModel.CorporateProfile? = null,
    @c_2("cod")
    val cod: AddressBookResponse.AddressBookModel.Cod? = null,
    @c_2("sclCode")
    val sclCode: String? = null,
    @c_2("batchName")
    val batchName: String? = null
)
