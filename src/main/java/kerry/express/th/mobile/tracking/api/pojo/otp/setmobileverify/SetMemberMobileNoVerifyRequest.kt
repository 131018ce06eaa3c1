/*
 * Bundles an OTP code with its reference and token for Moshi to send under camel-case JSON keys;
 * each may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.setmobileverify

import com.squareup.moshi.Json

data class SetMemberMobileNoVerifyRequest(
        @Json(name = "otpCode")
        var otpCode: String?,
        @Json(name = "otpReference")
        var otpReference: String?,
        @Json(name = "otpToken")
        var otpToken: String?)
