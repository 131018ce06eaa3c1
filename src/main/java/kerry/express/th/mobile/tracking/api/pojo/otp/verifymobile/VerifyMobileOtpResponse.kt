/*
 * Holds the Token, Reference, Otp, Recipient and IsValidOtp values that Moshi reads from
 * PascalCase JSON keys; a missing key leaves its field null.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile

import com.squareup.moshi.Json

data class VerifyMobileOtpResponse(
        @Json(name = "Token")
        var token: String? = null,
        @Json(name = "Reference")
        var reference: String? = null,
        @Json(name = "Otp")
        var otp: String? = null,
        @Json(name = "Recipient")
        val recipient: String? = null,
        @Json(name = "IsValidOtp")
        val isValidOtp: Boolean? = null
)
