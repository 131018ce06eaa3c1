/*
 * Pairs mobileNo with password for a password check; both default to null.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

data class CheckPasswordRequest(
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("password")
    val password: String? = null
)
