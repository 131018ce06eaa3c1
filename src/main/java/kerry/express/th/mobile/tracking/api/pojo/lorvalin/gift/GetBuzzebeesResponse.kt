package kerry.express.th.mobile.tracking.api.pojo.lorvalin.gift

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Callers should check success and errors before reading data, since all three may be null.
 */
data class GetBuzzebeesResponse(
    @c_2("data") val data: Data?,
    @c_2("errors") val errors: List<Error>?,
    @c_2("success") val success: Boolean?
) {
    data class Data(
        @c_2("url") val url: String?
    )

    /**
     * The message is a LocalizeModel rather than a plain string, so its text is chosen per locale.
     */
    data class Error(
        @c_2("code") val code: Int?,
        @c_2("message") val message: LocalizeModel?
    )
}
