package kerry.express.th.mobile.tracking.api.pojo.otp

import com.squareup.moshi.Json as JsonKey

/**
 * Not Parcelable, unlike the request types. The token fields are var, so they can be reassigned
 * after parsing; ssoId cannot.
 */
data class VerifyOtpResponse(
        @field:JsonKey(name = "access_token") var accessToken: String? = null,
        @field:JsonKey(name = "refresh_token") var refreshToken: String? = null,
        @field:JsonKey(name = "token_type") var tokenType: String? = null,
        @field:JsonKey(name = "sso_id") val ssoId: String? = null
)
