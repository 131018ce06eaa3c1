/*
 * Date-range request body whose two bounds are nullable, unparsed strings.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashboardReportRequest(
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "startDate")
    val startDate: String?
)
