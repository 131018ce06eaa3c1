package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both flags are nullable, so an absent field reads as null, not false.
 */
data class CheckLoginResponse(
    @field:c_2("isSetPassword")
    val isSetPassword: Boolean? = null,
    @field:c_2("isRegister")
    val isRegister: Boolean? = null
)
