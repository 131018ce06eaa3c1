/*
 * Mutable Moshi request body for updating a user's profile. It carries name, birth date, gender,
 * contact details, address parts, id type and citizen id, the device id and three acceptance
 * flags, each mapped to its JSON key.
 */
package kerry.express.th.mobile.tracking.api.pojo.updateinfo

import com.squareup.moshi.Json

/**
 * Only isAcceptConsent has a default, so callers must pass every other argument, even as null.
 * Because each field is a var, any value can still be changed after construction and before
 * serialization.
 */
data class UpdateInformationRequest(

        @Json(name = "address")
        var address: String?,

        @Json(name = "birthDate")
        var birthDate: String?,

        @Json(name = "citizenId")
        var citizenId: String?,

        @Json(name = "deviceId")
        var deviceId: String?,

        @Json(name = "district")
        var district: String?,

        @Json(name = "email")
        var email: String?,

        @Json(name = "gender")
        var gender: String?,

        @Json(name = "idType")
        var idType: String?,

        @Json(name = "isAcceptConsent")
        var isAcceptConsent: Boolean? = null,

        @Json(name = "isAcceptRRTerms")
        var isAcceptRRTerms: Boolean?,

        @Json(name = "isAcceptTerms")
        var isAcceptTerms: Boolean?,

        @Json(name = "name")
        var name: String?,

        @Json(name = "postalCode")
        var postalCode: String?,

        @Json(name = "province")
        var province: String?,

        @Json(name = "subdistrict")
        var subdistrict: String?,

        @Json(name = "surname")
        var surname: String?)
