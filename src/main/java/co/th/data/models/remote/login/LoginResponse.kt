/*
 * Gson login reply: the JSON key data is read into the nested JwtToken, next to a nullable
 * statusCode.
 */
package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("data")
    val jwtToken: JwtToken? = null,
    @field:SerializedName("statusCode")
    val statusCode: Int? = null
) {
    /**
     * All three token fields are nullable strings, so callers must check them before use.
     */
    data class JwtToken(
        @field:SerializedName("accessToken")
        val accessToken: String? = null,
        @field:SerializedName("refreshToken")
        val refreshToken: String? = null,
        @field:SerializedName("tokenType")
        val tokenType: String? = null
    )
}
