/*
 * Gson response wrapping an optional URL, a success flag and a list of errors, each with a numeric
 * code and a LocalizeModel message; any of these may be absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.gift

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class GetBuzzebeesResponse(
    @SerializedName("data") val data: Data?,
    @SerializedName("errors") val errors: List<Error>?,
    @SerializedName("success") val success: Boolean?
) {
    data class Data(
        @SerializedName("url") val url: String?
    )

    data class Error(
        @SerializedName("code") val code: Int?,
        @SerializedName("message") val message: LocalizeModel?
    )
}
