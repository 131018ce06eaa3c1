/*
 * Gson-mapped token holder. The three token fields are var and can be replaced in place, while
 * ssoId is read-only.
 */
package app.member

import com.google.gson.annotations.SerializedName

data class TokenValue(
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("refreshToken") var refreshToken: String? = null,
    @SerializedName("tokenType") var tokenType: String? = null,
    @SerializedName("ssoId") val ssoId: String? = null,
)
