package app.member

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable with a null default, so a JSON payload that omits any key still maps;
 * callers must treat null as "not sent", not as false or empty. The JSON key "subdistrict" is all
 * lower case while the property is subDistrict, so the annotation, not the property name, fixes
 * the wire name.
 */
data class MemberValue(
    @JsonKey("address")
    val address: String? = null,
    @JsonKey("birthdate")
    val birthdate: String? = null,
    @JsonKey("citizenId")
    val citizenId: String? = null,
    @JsonKey("district")
    val district: String? = null,
    @JsonKey("email")
    val email: String? = null,
    @JsonKey("firstname")
    val firstname: String? = null,
    @JsonKey("gender")
    val gender: String? = null,
    @JsonKey("hasLoyaltyPinCode")
    val hasLoyaltyPinCode: Boolean? = null,
    @JsonKey("isAcceptTerms")
    val isAcceptTerms: Boolean? = null,
    @JsonKey("isCODEnable")
    val isCODEnable: Boolean? = null,
    @JsonKey("isConsentRequire")
    val isConsentRequire: Boolean? = null,
    @JsonKey("isEmailVerified")
    val isEmailVerified: Boolean? = null,
    @JsonKey("isLoyaltyMember")
    val isLoyaltyMember: Boolean? = null,
    @JsonKey("isMobileNoVerified")
    val isMobileNoVerified: Boolean? = null,
    @JsonKey("lastname")
    val lastname: String? = null,
    @JsonKey("memberId")
    val memberId: String? = null,
    @JsonKey("mobileNo")
    val mobileNo: String? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("personalId")
    val personalId: String? = null,
    @JsonKey("postalCode")
    val postalCode: String? = null,
    @JsonKey("province")
    val province: String? = null,
    @JsonKey("subdistrict")
    val subDistrict: String? = null
)
