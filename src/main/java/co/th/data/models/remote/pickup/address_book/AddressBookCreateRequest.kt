package co.th.data.models.remote.pickup.address_book

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for creating an entry; each key is the wire name from the annotation, so renaming a
 * property leaves the JSON unchanged. The property email is sent as "emailAddress". Nested types
 * are shared with AddressBookResponse, so a change there alters this body too.
 */
data class AddressBookCreateRequest(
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
