package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json as JsonKey

/**
 * Result and display are nullable and may be absent, so callers must null-check them, while code
 * and detail fall back to "".
 */
data class LandaDorResponse(
    @field:JsonKey(name = "result")
    val result: Result? = null,
    @field:JsonKey(name = "code")
    val code: String = "",
    @field:JsonKey(name = "display")
    val display: Display? = null,
    @field:JsonKey(name = "detail")
    val detail: String = ""
)
