package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName as c_2

/**
 * The token object is read from the JSON key "data", not "jwtToken".
 */
data class LoginResponse(
    @field:c_2("data")
    val jwtToken: JwtToken? = null,
    @field:c_2("statusCode")
    val statusCode: Int? = null
) {
    /**
     * Every token field is nullable; check accessToken before using it.
     */
    data class JwtToken(
        @field:c_2("accessToken")
        val accessToken: String? = null,
        @field:c_2("refreshToken")
        val refreshToken: String? = null,
        @field:c_2("tokenType")
        val tokenType: String? = null
    )
}
