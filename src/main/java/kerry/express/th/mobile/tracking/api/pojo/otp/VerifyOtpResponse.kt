package kerry.express.th.mobile.tracking.api.pojo.otp

import com.squareup.moshi.Json as JsonKey

/**
 * Not Parcelable, unlike the request types. The token fields are var, so they can be reassigned
 * after parsing; ssoId cannot.
 */
data class VerifyOtpResponse(
        @JsonKey(name = "access_token") var accessToken: String? = null,
        @JsonKey(name = "refresh_token") var refreshToken: String? = null,
        @JsonKey(name = "token_type") var tokenType: String? = null,
        @JsonKey(name = "sso_id") val ssoId: String? = null
)
