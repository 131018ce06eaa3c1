/*
 * Gathers the sign-up fields in one value: identity and ID type, contact details, address parts,
 * password, OTP code, reference and token, device ID, and three acceptance flags.
 */
package co.th.domain.entities.signup

/**
 * Every property is nullable, so an instance can be built partly filled, and each acceptance flag
 * may be null rather than false.
 */
data class RegisterRequestModel(
    val address: String?,
    val birthDate: String?,
    val citizenId: String?,
    val deviceId: String?,
    val district: String?,
    val email: String?,
    val gender: String?,
    val idType: String?,
    val isAcceptConsent: Boolean?,
    val isAcceptRRTerms: Boolean?,
    val isAcceptTerms: Boolean?,
    val mobile: String?,
    val name: String?,
    val otpCode: String?,
    val otpReference: String?,
    val otpToken: String?,
    val password: String?,
    val postalCode: String?,
    val province: String?,
    val subdistrict: String?,
    val surname: String?
)
