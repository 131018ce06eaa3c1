/*
 * Gson request body carrying a mobile number under the JSON key mobileNo.
 */
package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName

data class CheckLoginRequest(
    @field:SerializedName("mobileNo")
    val mobileNo: String? = null
)
