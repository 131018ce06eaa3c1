package co.th.common.base_response

import com.google.gson.annotations.SerializedName

/**
 * Body of most first-mile (GarlaNex) calls: the payload in data, with the call's state and message.
 */
data class Resource<out T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("message") val message: String? = null,
)
