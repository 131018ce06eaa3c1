package kerry.express.th.mobile.tracking.api.pojo.authenv2.register

import com.squareup.moshi.Json as JsonKey

/**
 * Request body for registration. Every field defaults to null, so callers set only what a step
 * needs. The JSON key usually matches the property name, but birthDate is sent as "birthdate".
 * Address and consent fields are var, so they can be filled in after construction; the rest are
 * fixed once built. The data class toString includes password and OTP values.
 */
data class RegisterRequest (
    @field:JsonKey(name = "password") val password: String? = null,
    @field:JsonKey(name = "idType") val idType: String? = null,
    @field:JsonKey(name = "surname") val surname: String? = null,
    @field:JsonKey(name = "name") val name: String? = null,
    @field:JsonKey(name = "mobile") val mobile: String? = null,
    @field:JsonKey(name = "deviceId") val deviceId: String? = null,
    @field:JsonKey(name = "email") val email: String? = null,
    @field:JsonKey(name = "gender") val gender: String? = null,
    @JsonKey(name = "birthdate") val birthDate: String? = null,
    @field:JsonKey(name = "memberId") val memberId: String? = null,
    @field:JsonKey(name = "otpToken") val otpToken: String? = null,
    @field:JsonKey(name = "otpReference") val otpReference: String? = null,
    @field:JsonKey(name = "otpCode") val otpCode: String? = null,
    @field:JsonKey(name = "citizenId") var citizenId: String? = null,
    @field:JsonKey(name = "address") var address: String? = null,
    @field:JsonKey(name = "subdistrict") var subdistrict: String? = null,
    @field:JsonKey(name = "district") var district: String? = null,
    @field:JsonKey(name = "province") var province: String? = null,
    @field:JsonKey(name = "postalCode") var postalCode: String? = null,
    @field:JsonKey(name = "isAcceptRRTerms") var isAcceptRRTerms: Boolean? = null,
    @field:JsonKey(name = "isAcceptTerms") var isAcceptTerms: Boolean? = null,
    @field:JsonKey(name = "code") val code: String? = null
)
