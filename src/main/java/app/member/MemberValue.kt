/*
 * Holds a member's profile as exchanged in JSON through Gson, each property bound to its JSON key
 * by @SerializedName. It has no logic of its own beyond the data class's generated equals,
 * hashCode, toString and copy.
 */
package app.member

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and any key
 * absent from the JSON leaves its property null. The Boolean flags are nullable, so callers must
 * treat null apart from false. The JSON key subdistrict maps to the property subDistrict.
 */
data class MemberValue(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("citizenId")
    val citizenId: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("hasLoyaltyPinCode")
    val hasLoyaltyPinCode: Boolean? = null,
    @SerializedName("isAcceptTerms")
    val isAcceptTerms: Boolean? = null,
    @SerializedName("isCODEnable")
    val isCODEnable: Boolean? = null,
    @SerializedName("isConsentRequire")
    val isConsentRequire: Boolean? = null,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean? = null,
    @SerializedName("isLoyaltyMember")
    val isLoyaltyMember: Boolean? = null,
    @SerializedName("isMobileNoVerified")
    val isMobileNoVerified: Boolean? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("memberId")
    val memberId: String? = null,
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("personalId")
    val personalId: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("subdistrict")
    val subDistrict: String? = null
)
