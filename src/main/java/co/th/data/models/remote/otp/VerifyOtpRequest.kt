/*
 * Gson request body whose three nullable fields have no defaults, so callers must pass each, even
 * if null.
 */
package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("token")
    val token: String?
)
