/*
 * Describes the JSON shape of an address-book reply as read by Gson: a block of per-category
 * counts plus a list of entries. Each entry carries contact data, a postal address with localized
 * parts and coordinates, and optional personal, corporate and COD sub-objects. None of these types
 * has behavior, and every property is nullable, so callers must check for null at each level.
 */
package co.th.data.models.remote.pickup.address_book

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null, and the list may also hold null entries, so consumers need to skip them
 * before use.
 */
data class AddressBookResponse(
    @SerializedName("count") val count: Count? = null,
    @SerializedName("list") val list: List<AddressBookModel?>? = null
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. A key
     * missing from the JSON then keeps 0, while an explicit JSON null still gives null.
     */
    data class Count(
        @SerializedName("sender") val sender: Int? = 0,
        @SerializedName("recipient") val recipient: Int? = 0,
        @SerializedName("billing") val billing: Int? = 0,
        @SerializedName("personal") val personal: Int? = 0,
        @SerializedName("corporate") val corporate: Int? = 0,
        @SerializedName("shipToAddress") val shipToAddress: Int? = 0,
        @SerializedName("selfCollection") val selfCollection: Int? = 0,
    )

    /**
     * If their keys are absent, phoneNumbers stays an empty list and isDefault stays false.
     */
    data class AddressBookModel(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("isDefault") val isDefault: Boolean? = false,
        @SerializedName("type") val type: String? = null,
        @SerializedName("profileType") val profileType: String? = null,
        @SerializedName("emailAddress") val emailAddress: String? = null,
        @SerializedName("phoneNumbers") val phoneNumbers: List<String>? = listOf(),
        @SerializedName("address") val address: Address? = null,
        @SerializedName("personalProfile") val personalProfile: PersonalProfile? = null,
        @SerializedName("corporateProfile") val corporateProfile: CorporateProfile? = null,
        @SerializedName("cod") val cod: Cod? = null,
        @SerializedName("sclCode") val sclCode: String? = null,
        @SerializedName("batchName") val batchName: String? = null,
    ) {

        /**
         * If the coordinate keys are missing, latitude and longitude read as 0.0.
         */
        data class Address(
            @SerializedName("id") val id: Int? = 0,
            @SerializedName("fullAddress") val fullAddress: LocalizeModel? = null,
            @SerializedName("detail") val detail: LocalizeModel? = null,
            @SerializedName("subDistrict") val subDistrict: LocalizeModel? = null,
            @SerializedName("district") val district: LocalizeModel? = null,
            @SerializedName("province") val province: LocalizeModel? = null,
            @SerializedName("postalCode") val postalCode: String? = null,
            @SerializedName("additionalInfo") val additionalInfo: String? = null,
            @SerializedName("latitude") val latitude: Double? = 0.0,
            @SerializedName("longitude") val longitude: Double? = 0.0,
        )

        /**
         * identityType and identityValue have no SerializedName, so Gson matches them by their
         * property names.
         */
        data class PersonalProfile(
            @SerializedName("fullName") val fullName: String? = null,
            val identityType : String? = null,
            val identityValue : String? = null,
        )

        data class CorporateProfile(
            @SerializedName("companyName") val companyName: String? = null,
            @SerializedName("branchCode") val branchCode: String? = null,
            @SerializedName("taxId") val taxId: String? = null,
        )

        data class Cod(
            @SerializedName("accountId") val accountId: String? = null,
        )
    }
}
