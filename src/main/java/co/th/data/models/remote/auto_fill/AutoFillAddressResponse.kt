/*
 * Gson-mapped response to an address request. It holds nested Address and Name objects, plain
 * strings for phone and codAmount, and a list of Error entries. Every property is nullable, so a
 * key missing from the JSON reads as null.
 */
package co.th.data.models.remote.auto_fill

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class AutoFillAddressResponse(
    @SerializedName("address") val address: Address?,
    @SerializedName("codAmount") val codAmount: String?,
    @SerializedName("error") val error: List<Error?>?,
    @SerializedName("name") val name: Name?,
    @SerializedName("phone") val phone: String?
) {
    /**
     * The JSON key "subdistrict" maps to the camel-case property subDistrict; every other key
     * matches its property name exactly.
     */
    data class Address(
        @SerializedName("detail") val detail: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("postCode") val postCode: String?,
        @SerializedName("province") val province: String?,
        @SerializedName("subdistrict") val subDistrict: String?
    )
    /**
     * Both the list and each of its elements may be null, so every entry needs a null check before
     * its code, keyName or message is read.
     */
    data class Error(
        @SerializedName("code") val code: String?,
        @SerializedName("keyName") val keyName: String?,
        @SerializedName("message") val message: LocalizeModel?
    )
    data class Name(
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("fullName") val fullName: String?,
        @SerializedName("lastName") val lastName: String?
    )
}
