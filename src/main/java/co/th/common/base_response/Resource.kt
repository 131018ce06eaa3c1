package co.th.common.base_response

import app.error.ErrorDetails
import com.google.gson.annotations.SerializedName

/**
 * Body of most first-mile (GarlaNex) calls: the payload in data, with the call's state and message,
 * and the code, success flag and errors that the collectors read.
 */
data class Resource<out T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("errors") val errors: List<ErrorDetails.ErrorItem?>? = null,
) {
    /** The payload under the name that the mappers read. */
    val value: T? get() = data
}
