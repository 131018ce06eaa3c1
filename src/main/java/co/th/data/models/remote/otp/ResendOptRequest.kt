package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * otpToken is nullable, so a request may be built without a token; the key sent is "otpToken".
 */
data class ResendOptRequest(
    @c_2("otpToken")
    val otpToken: String?
)
