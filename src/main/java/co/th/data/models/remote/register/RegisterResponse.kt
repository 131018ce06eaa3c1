package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a body missing any token still parses; callers must check each.
 */
data class RegisterResponse(
    @c_2("access_token")
    val accessToken: String?,
    @c_2("refresh_token")
    val refreshToken: String?,
    @c_2("token_type")
    val tokenType: String?
)
