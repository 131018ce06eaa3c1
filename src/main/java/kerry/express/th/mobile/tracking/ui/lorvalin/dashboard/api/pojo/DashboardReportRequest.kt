/*
 * Request body carrying start and end dates as plain strings; no format or ordering is checked
 * here.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashboardReportRequest (
    @Json(name = "endDate"           ) var endDate             : String?,
    @Json(name = "startDate"         ) var startDate           : String?
)
