/*
 * Gson response model whose fields all default to null; isValidOtp is a nullable Boolean, so
 * callers must treat a missing value separately from false.
 */
package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("isValidOtp")
    val isValidOtp: Boolean? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("recipient")
    val recipient: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("token")
    val token: String? = null
)
