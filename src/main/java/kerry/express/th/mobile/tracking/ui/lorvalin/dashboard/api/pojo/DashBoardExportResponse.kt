/*
 * Holds the export reply's status code and description; the result is typed Any, so Moshi leaves
 * it as whatever JSON shape arrives.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardExportResponse(
        @field:Json(name = "result")
        var result: Any?,
        @field:Json(name = "status_code")
        var statusCode: String?,
        @field:Json(name = "status_desc")
        var statusDesc: String?
)
