package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * isValidOtp is a nullable Boolean, so an absent value stays null rather than becoming false.
 */
data class VerifyOtpResponse(
    @c_2("isValidOtp")
    val isValidOtp: Boolean? = null,
    @c_2("otp")
    val otp: String? = null,
    @c_2("recipient")
    val recipient: String? = null,
    @c_2("reference")
    val reference: String? = null,
    @c_2("token")
    val token: String? = null
)
