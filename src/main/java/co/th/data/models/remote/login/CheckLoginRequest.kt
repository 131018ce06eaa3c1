package co.th.data.models.remote.login

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body carrying only the mobile number; it defaults to null when omitted.
 */
data class CheckLoginRequest(
    @field:c_2("mobileNo")
    val mobileNo: String? = null
)
