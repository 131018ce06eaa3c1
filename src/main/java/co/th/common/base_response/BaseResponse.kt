package co.th.common.base_response

import app.error.ErrorDetails
import com.google.gson.annotations.SerializedName

/**
 * Envelope with a numeric code and a message; also the shape of an error body that ErrorParser
 * does not read.
 */
data class BaseResponse<out T>(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: ErrorDetails? = null,
    @SerializedName("success") val success: Boolean? = false,
)
