/*
 * Holds the token strings Gson reads from a registration reply; an absent key leaves its field
 * null.
 */
package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
