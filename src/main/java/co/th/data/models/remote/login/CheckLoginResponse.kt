/*
 * Gson model of two nullable flags, isSetPassword and isRegister; any key absent from the JSON
 * stays null.
 */
package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName

data class CheckLoginResponse(
    @field:SerializedName("isSetPassword")
    val isSetPassword: Boolean? = null,
    @field:SerializedName("isRegister")
    val isRegister: Boolean? = null
)
