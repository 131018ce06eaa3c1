package kerry.express.th.mobile.tracking.api.pojo.authen

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so an absent key leaves null rather than failing to parse.
 */
data class TerminateAccountResponse(
    @c_2("code")
    val code: Int?,
    @c_2("description")
    val description: String?,
    @c_2("display")
    val display: Display?,
    @c_2("error")
    val error: Boolean?
) {
    data class Display(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )
}
