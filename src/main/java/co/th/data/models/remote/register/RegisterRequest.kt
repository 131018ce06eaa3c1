package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field is nullable with no default, so each call site must pass all twenty-one values in
 * order or by name. The three consent flags are Boolean? rather than Boolean, so null can be sent
 * distinct from false. The wire keys match the property names exactly.
 */
data class RegisterRequest(
    @SerializedKey("address")
    val address: String?,

    @SerializedKey("birthDate")
    val birthDate: String?,

    @SerializedKey("citizenId")
    val citizenId: String?,

    @SerializedKey("deviceId")
    val deviceId: String?,

    @SerializedKey("district")
    val district: String?,

    @SerializedKey("email")
    val email: String?,

    @SerializedKey("gender")
    val gender: String?,

    @SerializedKey("idType")
    val idType: String?,

    @SerializedKey("isAcceptConsent")
    val isAcceptConsent: Boolean?,

    @SerializedKey("isAcceptRRTerms")
    val isAcceptRRTerms: Boolean?,

    @SerializedKey("isAcceptTerms")
    val isAcceptTerms: Boolean?,

    @SerializedKey("mobile")
    val mobile: String?,

    @SerializedKey("name")
    val name: String?,

    @SerializedKey("otpCode")
    val otpCode: String?,

    @SerializedKey("otpReference")
    val otpReference: String?,

    @SerializedKey("otpToken")
    val otpToken: String?,

    @SerializedKey("password")
    val password: String?,

    @SerializedKey("postalCode")
    val postalCode: String?,

    @SerializedKey("province")
    val province: String?,

    @SerializedKey("subdistrict")
    val subdistrict: String?,

    @SerializedKey("surname")
    val surname: String?,
)
