package kerry.express.th.mobile.tracking.api.pojo.updateinfo

import com.squareup.moshi.Json as JsonKey

/**
 * Only isAcceptConsent has a default, so every other field must be passed explicitly, even as
 * null. All fields are var, so a built request can be edited before sending. The three flags are
 * nullable Booleans, so unset differs from false.
 */
data class UpdateInformationRequest(

        @JsonKey(name = "address")
        var address: String?,

        @JsonKey(name = "birthDate")
        var birthDate: String?,

        @JsonKey(name = "citizenId")
        var citizenId: String?,

        @JsonKey(name = "deviceId")
        var deviceId: String?,

        @JsonKey(name = "district")
        var district: String?,

        @JsonKey(name = "email")
        var email: String?,

        @JsonKey(name = "gender")
        var gender: String?,

        @JsonKey(name = "idType")
        var idType: String?,

        @JsonKey(name = "isAcceptConsent")
        var isAcceptConsent: Boolean? = null,

        @JsonKey(name = "isAcceptRRTerms")
        var isAcceptRRTerms: Boolean?,

        @JsonKey(name = "isAcceptTerms")
        var isAcceptTerms: Boolean?,

        @JsonKey(name = "name")
        var name: String?,

        @JsonKey(name = "postalCode")
        var postalCode: String?,

        @JsonKey(name = "province")
        var province: String?,

        @JsonKey(name = "subdistrict")
        var subdistrict: String?,

        @JsonKey(name = "surname")
        var surname: String?)
