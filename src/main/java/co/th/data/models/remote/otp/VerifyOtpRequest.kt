package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable; the JSON keys are exactly "otp", "reference" and "token".
 */
data class VerifyOtpRequest(
    @c_2("otp")
    val otp: String?,
    @c_2("reference")
    val reference: String?,
    @c_2("token")
    val token: String?
)
