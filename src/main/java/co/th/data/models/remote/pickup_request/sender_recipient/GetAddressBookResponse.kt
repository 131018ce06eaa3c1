/*
 * Holds one address-book entry that Gson maps from JSON, each property bound by SerializedName to
 * a key of the same spelling.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent JSON key leaves that field null;
 * callers must null-check every field before use, coordinates included.
 */
data class GetAddressBookResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("subDistrict")
    val subDistrict: String? = null,
    @SerializedName("citizenType")
    val citizenType: String? = null,
    @SerializedName("citizenId")
    val citizenId: String? = null
)
