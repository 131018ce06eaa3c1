package co.th.common.base_response

import com.google.gson.annotations.SerializedName

/**
 * Body of the first-mile calls that answer with a code and message beside the payload.
 */
data class ApiResponse2<out T>(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null,
)
