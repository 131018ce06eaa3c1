package co.th.common.base_response

import com.google.gson.annotations.SerializedName

/**
 * Body that holds only the payload.
 */
data class DataResponse<out T>(
    @SerializedName("data") val data: T? = null,
)
