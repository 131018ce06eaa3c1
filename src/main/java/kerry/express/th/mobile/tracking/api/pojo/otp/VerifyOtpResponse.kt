/*
 * Maps the snake_case token keys of a verification reply to properties. The three token properties
 * are var, so they can be changed after parsing.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp

import com.squareup.moshi.Json

data class VerifyOtpResponse(
        @Json(name = "access_token") var accessToken: String? = null,
        @Json(name = "refresh_token") var refreshToken: String? = null,
        @Json(name = "token_type") var tokenType: String? = null,
        @Json(name = "sso_id") val ssoId: String? = null
)
