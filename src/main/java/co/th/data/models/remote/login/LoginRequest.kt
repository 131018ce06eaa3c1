/*
 * Gson login body; password and username default to null, while currentLanguage and fcmToken have
 * no defaults and must always be passed.
 */
package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @field:SerializedName("password")
    val password: String? = null,
    @field:SerializedName("username")
    val username: String? = null,
    @field:SerializedName("currentLanguage")
    val currentLanguage: String,
    @field:SerializedName("fcmToken")
    val fcmToken: String
)
