package kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so a missing JSON key leaves null rather than failing; isValidOtp
 * null is distinct from false.
 */
data class VerifyMobileOtpResponse(
        @JsonKey(name = "Token")
        var token: String? = null,
        @JsonKey(name = "Reference")
        var reference: String? = null,
        @JsonKey(name = "Otp")
        var otp: String? = null,
        @JsonKey(name = "Recipient")
        val recipient: String? = null,
        @JsonKey(name = "IsValidOtp")
        val isValidOtp: Boolean? = null
)
