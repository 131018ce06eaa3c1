package co.th.common.base_response

import com.google.gson.annotations.SerializedName

/**
 * Body of the KeApp calls: the payload in data beside the call's meta, which mappers carry over
 * unchanged.
 */
data class ApiResponse<out T>(
    @SerializedName("meta") val meta: Any? = null,
    @SerializedName("data") val data: T? = null,
)
