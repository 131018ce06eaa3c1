/*
 * Carries a member's profile: identity, contact and address strings, plus Boolean flags for
 * verification, terms, consent, cash-on-delivery and loyalty membership. Every field is nullable
 * with no default, so callers must pass each value explicitly and check for null when reading.
 */
package co.th.domain.entities.profile

data class MemberResponseModel(
    val address: String?,
    val birthdate: String?,
    val citizenId: String?,
    val district: String?,
    val email: String?,
    val firstname: String?,
    val gender: String?,
    val hasLoyaltyPinCode: Boolean?,
    val isAcceptTerms: Boolean?,
    val isCODEnable: Boolean?,
    val isConsentRequire: Boolean?,
    val isEmailVerified: Boolean?,
    val isLoyaltyMember: Boolean?,
    val isMobileNoVerified: Boolean?,
    val lastname: String?,
    val memberId: String?,
    val mobileNo: String?,
    val name: String?,
    val personalId: String?,
    val postalCode: String?,
    val province: String?,
    val subDistrict: String?,
)
