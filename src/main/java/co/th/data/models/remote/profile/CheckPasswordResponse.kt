/*
 * Holds a password-check reply's code, description and error flag; each defaults to null when
 * absent.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("error")
    val error: Boolean? = null
)
