/*
 * Request body for setting a password, sent with the mobile number and the OTP code, reference and
 * token.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the fields they have.
 */
data class SetPasswordRequest(
    @field:SerializedName("mobileNo")
    val mobileNo: String? = null,
    @field:SerializedName("otpCode")
    val otpCode: String? = null,
    @field:SerializedName("otpReference")
    val otpReference: String? = null,
    @field:SerializedName("otpToken")
    val otpToken: String? = null,
    @field:SerializedName("password")
    val password: String? = null
)
