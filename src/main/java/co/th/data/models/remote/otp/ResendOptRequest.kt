/*
 * Gson request body carrying one nullable token under the key otpToken.
 */
package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName

data class ResendOptRequest(
    @SerializedName("otpToken")
    val otpToken: String?
)
