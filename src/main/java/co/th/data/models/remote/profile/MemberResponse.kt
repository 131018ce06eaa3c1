/*
 * Carries a member's profile as parsed by Gson from a JSON reply: identity, contact, address and
 * account flags, each read from the key named in its SerializedName annotation.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

data class MemberResponse(
    @field:SerializedName("address")
    val address: String?,
    @field:SerializedName("birthdate")
    val birthdate: String?,
    @field:SerializedName("citizenId")
    val citizenId: String?,
    @field:SerializedName("district")
    val district: String?,
    @field:SerializedName("email")
    val email: String?,
    @field:SerializedName("firstname")
    val firstname: String?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("hasLoyaltyPinCode")
    val hasLoyaltyPinCode: Boolean?,
    @field:SerializedName("isAcceptTerms")
    val isAcceptTerms: Boolean?,
    @field:SerializedName("isCODEnable")
    val isCODEnable: Boolean?,
    @field:SerializedName("isConsentRequire")
    val isConsentRequire: Boolean?,
    @field:SerializedName("isEmailVerified")
    val isEmailVerified: Boolean?,
    @field:SerializedName("isLoyaltyMember")
    val isLoyaltyMember: Boolean?,
    @field:SerializedName("isMobileNoVerified")
    val isMobileNoVerified: Boolean?,
    @field:SerializedName("lastname")
    val lastname: String?,
    @field:SerializedName("memberId")
    val memberId: String?,
    @field:SerializedName("mobileNo")
    val mobileNo: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("personalId")
    val personalId: String?,
    @field:SerializedName("postalCode")
    val postalCode: String?,
    @field:SerializedName("province")
    val province: String?,
    @field:SerializedName("subdistrict")
    val subDistrict: String?
)
