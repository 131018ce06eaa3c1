/*
 * Moshi-mapped reply for COD account options: an optional member Result plus a status code,
 * message and detail.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json

/**
 * display uses the banklist Display through the explicit import, which shadows this package's own
 * Display.
 */
data class CodOptionsAccountResponse(
    @field:Json(name = "result")
    val result: Result? = null,
    @field:Json(name = "code")
    val code: String = "",
    @field:Json(name = "display")
    val display: Display? = null,
    @field:Json(name = "detail")
    val detail: String = ""
    )
