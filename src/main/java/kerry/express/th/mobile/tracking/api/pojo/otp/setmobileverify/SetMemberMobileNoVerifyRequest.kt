package kerry.express.th.mobile.tracking.api.pojo.otp.setmobileverify

import com.squareup.moshi.Json as JsonKey

/**
 * Mutable fields; the JSON keys use lowerCamel names, unlike the capitalised "Token" and
 * "Reference" keys of the OTP responses.
 */
data class SetMemberMobileNoVerifyRequest(
        @JsonKey(name = "otpCode")
        var otpCode: String?,
        @JsonKey(name = "otpReference")
        var otpReference: String?,
        @JsonKey(name = "otpToken")
        var otpToken: String?)
