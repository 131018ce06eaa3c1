/*
 * Registration request body sent as JSON, combining name, birth date and gender with address
 * parts, an identity type and citizen ID, email, mobile, device ID and password, three acceptance
 * flags, and an OTP code, reference and token.
 */
package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable but has no default, so a caller must pass all twenty-one arguments,
 * using null for any value it lacks. The three acceptance flags are Boolean and the other eighteen
 * fields are strings.
 */
data class RegisterRequest(
    @SerializedName("address")
    val address: String?,

    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("citizenId")
    val citizenId: String?,

    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("district")
    val district: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("idType")
    val idType: String?,

    @SerializedName("isAcceptConsent")
    val isAcceptConsent: Boolean?,

    @SerializedName("isAcceptRRTerms")
    val isAcceptRRTerms: Boolean?,

    @SerializedName("isAcceptTerms")
    val isAcceptTerms: Boolean?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("otpCode")
    val otpCode: String?,

    @SerializedName("otpReference")
    val otpReference: String?,

    @SerializedName("otpToken")
    val otpToken: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("province")
    val province: String?,

    @SerializedName("subdistrict")
    val subdistrict: String?,

    @SerializedName("surname")
    val surname: String?,
)
