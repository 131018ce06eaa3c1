package app.member

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Token fields are var so they can be replaced in place, while ssoId stays fixed.
 */
data class TokenValue(
    @JsonKey("accessToken") var accessToken: String? = null,
    @JsonKey("refreshToken") var refreshToken: String? = null,
    @JsonKey("tokenType") var tokenType: String? = null,
    @JsonKey("ssoId") val ssoId: String? = null,
)
