package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json as a_2

/**
 * Response for account options; result and display stay null when absent, while code and detail
 * fall back to empty strings.
 */
data class CodOptionsAccountResponse(
    @field:a_2(name = "result")
    val result: Result? = null,
    @field:a_2(name = "code")
    val code: String = "",
    @field:a_2(name = "display")
    val display: Display? = null,
    @field:a_2(name = "detail")
    val detail: String = ""
    )
