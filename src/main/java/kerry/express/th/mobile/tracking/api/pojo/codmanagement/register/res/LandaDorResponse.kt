/*
 * Carries the registration reply: result and display are null when absent, code and detail empty;
 * display uses the banklist Display type.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json

data class LandaDorResponse(
    @field:Json(name = "result")
    val result: Result? = null,
    @field:Json(name = "code")
    val code: String = "",
    @field:Json(name = "display")
    val display: Display? = null,
    @field:Json(name = "detail")
    val detail: String = ""
)
