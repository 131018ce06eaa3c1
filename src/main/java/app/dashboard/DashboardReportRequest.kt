package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Date range sent in the report request. Both bounds are nullable strings, with no format
 * enforced.
 */
data class DashboardReportRequest(
    @JsonKey(name = "endDate")
    val endDate: String?,
    @JsonKey(name = "startDate")
    val startDate: String?
)
