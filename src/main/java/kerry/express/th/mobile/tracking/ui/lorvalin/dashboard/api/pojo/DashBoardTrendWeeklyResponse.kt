/*
 * Moshi maps this JSON response onto a status code, a status description and a list of Result
 * rows, each of which may be null. The @Json names must match the server's keys exactly, including
 * their capitals and underscores.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardTrendWeeklyResponse (
    @Json(name = "result"      ) var result     : List<Result>?,
    @Json(name = "status_code" ) var statusCode : String?,
    @Json(name = "status_desc" ) var statusDesc : String?
) {
    /**
     * Each row pairs current-week and last-week figures for COD and Con, plus two weekly trend
     * values, all as nullable Doubles.
     */
    data class Result (
        @Json(name = "COD_CurrentWeek"       ) var cODCurrentWeek      : Double?,
        @Json(name = "COD_LastWeek"          ) var cODLastWeek         : Double?,
        @Json(name = "Con_CurrentWeek"       ) var conCurrentWeek      : Double?,
        @Json(name = "Con_LastWeek"          ) var conLastWeek         : Double?,
        @Json(name = "Trend_COD_Weekly"      ) var trendCODWeekly      : Double?,
        @Json(name = "Trend_Shipment_Weekly" ) var trendShipmentWeekly : Double?
    )
}
