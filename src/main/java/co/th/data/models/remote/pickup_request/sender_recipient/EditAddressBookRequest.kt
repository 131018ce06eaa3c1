package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same fields as CreateAddressBookRequest plus addressBookId, which selects the entry to edit. All
 * fields default to null, so a caller must set addressBookId explicitly.
 */
data class EditAddressBookRequest(
    @c_2("additionalInfo")
    val additionalInfo: String? = null,
    @c_2("address")
    val address: String? = null,
    @c_2("addressBookId")
    val addressBookId: Int? = null,
    @c_2("district")
    val district: String? = null,
    @c_2("latitude")
    val latitude: Double? = null,
    @c_2("longitude")
    val longitude: Double? = null,
    @c_2("mobileNo")
    val mobileNo: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("postalCode")
    val postalCode: String? = null,
    @c_2("province")
    val province: String? = null,
    @c_2("subDistrict")
    val subDistrict: String? = null,
    @c_2("citizenType")
    val citizenType: String? = null,
    @c_2("citizenId")
    val citizenId: String? = null,
)
