/*
 * Request body for editing an address-book entry. It carries the same nullable fields as
 * CreateAddressBookRequest plus addressBookId, which picks the entry, and any field left out stays
 * null.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

/**
 * Properties are ordered differently from the create request. The SerializedName keys, not the
 * order, set the JSON names, so both bodies still use the same keys.
 */
data class EditAddressBookRequest(
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("addressBookId")
    val addressBookId: Int? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("subDistrict")
    val subDistrict: String? = null,
    @SerializedName("citizenType")
    val citizenType: String? = null,
    @SerializedName("citizenId")
    val citizenId: String? = null,
)
