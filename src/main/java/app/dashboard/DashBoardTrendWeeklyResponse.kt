/*
 * Holds the decoded weekly-trend reply, with Moshi mapping each property from its @Json key: a
 * nullable list of Result rows plus status_code and status_desc strings.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardTrendWeeklyResponse(
    @Json(name = "result")
    val result: List<Result>?,
    @Json(name = "status_code")
    val statusCode: String?,
    @Json(name = "status_desc")
    val statusDesc: String?
) {
    /**
     * Each row pairs current-week and last-week COD and consignment figures with trend values the
     * server sends ready-made; all are nullable Doubles.
     */
    data class Result(
        @Json(name = "COD_CurrentWeek")
        val cODCurrentWeek: Double?,
        @Json(name = "COD_LastWeek")
        val cODLastWeek: Double?,
        @Json(name = "Con_CurrentWeek")
        val conCurrentWeek: Double?,
        @Json(name = "Con_LastWeek")
        val conLastWeek: Double?,
        @Json(name = "Trend_COD_Weekly")
        val trendCODWeekly: Double?,
        @Json(name = "Trend_Shipment_Weekly")
        val trendShipmentWeekly: Double?
    )
}
