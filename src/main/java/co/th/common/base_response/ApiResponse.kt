package co.th.common.base_response

import app.error.ErrorDetails
import com.google.gson.annotations.SerializedName

/**
 * Body of the KeApp calls: the payload in data beside the call's meta, which mappers carry over
 * unchanged, and the error that a call without data answers (the errors list, as BaseResponse's).
 */
data class ApiResponse<out T>(
    @SerializedName("meta") val meta: Any? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: ErrorDetails? = null,
) {
    /** True when the meta's code is a 2xx status: the meta comes as parsed JSON ({"code": ...}). */
    val isSuccess: Boolean
        get() = ((meta as? Map<*, *>)?.get("code") as? Number)?.toInt() in 200..299
}
