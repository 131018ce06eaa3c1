package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

/**
 * Request body for creating an address-book entry. Every field is nullable with a null default, so
 * callers may send any subset; the SerializedName names fix the wire keys, so renaming a property leaves the
 * key unchanged.
 */
data class CreateAddressBookRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("subDistrict")
    val subDistrict: String? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("citizenType")
    val citizenType: String? = null,
    @SerializedName("citizenId")
    val citizenId: String? = null,
)
