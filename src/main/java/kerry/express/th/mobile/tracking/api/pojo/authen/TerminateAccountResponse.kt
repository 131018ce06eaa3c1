/*
 * Gson-mapped reply to an account termination call: a numeric code, description, error flag and a
 * Display holding en and th strings; any field may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import com.google.gson.annotations.SerializedName

data class TerminateAccountResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("display")
    val display: Display?,
    @SerializedName("error")
    val error: Boolean?
) {
    data class Display(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )
}
