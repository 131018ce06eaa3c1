/*
 * Holds a registration payload that Moshi turns into JSON, writing each property under the key
 * named in its Json annotation. Every field is nullable and defaults to null, so a caller sets
 * only the ones it needs, and Moshi leaves out null properties unless its adapter serializes
 * nulls.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.register

import com.squareup.moshi.Json

/**
 * The citizen ID, address parts and both terms flags are var and can be changed after
 * construction; the rest are fixed once built. The property birthDate is written under the key
 * "birthdate".
 */
data class RegisterRequest (
    @field:Json(name = "password") val password: String? = null,
    @field:Json(name = "idType") val idType: String? = null,
    @field:Json(name = "surname") val surname: String? = null,
    @field:Json(name = "name") val name: String? = null,
    @field:Json(name = "mobile") val mobile: String? = null,
    @field:Json(name = "deviceId") val deviceId: String? = null,
    @field:Json(name = "email") val email: String? = null,
    @field:Json(name = "gender") val gender: String? = null,
    @Json(name = "birthdate") val birthDate: String? = null,
    @field:Json(name = "memberId") val memberId: String? = null,
    @field:Json(name = "otpToken") val otpToken: String? = null,
    @field:Json(name = "otpReference") val otpReference: String? = null,
    @field:Json(name = "otpCode") val otpCode: String? = null,
    @field:Json(name = "citizenId") var citizenId: String? = null,
    @field:Json(name = "address") var address: String? = null,
    @field:Json(name = "subdistrict") var subdistrict: String? = null,
    @field:Json(name = "district") var district: String? = null,
    @field:Json(name = "province") var province: String? = null,
    @field:Json(name = "postalCode") var postalCode: String? = null,
    @field:Json(name = "isAcceptRRTerms") var isAcceptRRTerms: Boolean? = null,
    @field:Json(name = "isAcceptTerms") var isAcceptTerms: Boolean? = null,
    @field:Json(name = "code") val code: String? = null
)
