package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName as c_2

/**
 * Credentials may be null, but language and push token must always be supplied.
 */
data class LoginRequest(
    @field:c_2("password")
    val password: String? = null,
    @field:c_2("username")
    val username: String? = null,
    @field:c_2("currentLanguage")
    val currentLanguage: String,
    @field:c_2("fcmToken")
    val fcmToken: String
)
