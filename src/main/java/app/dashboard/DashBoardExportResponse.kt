/*
 * Export response whose result is Any?, so its JSON decodes untyped.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardExportResponse(
    @Json(name = "result") var result: Any? = null,
    @Json(name = "status_code") var statusCode: String? = null,
    @Json(name = "status_desc") var statusDesc: String? = null
)
