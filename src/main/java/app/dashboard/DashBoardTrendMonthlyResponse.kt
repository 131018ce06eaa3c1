/*
 * Holds the decoded monthly-trend reply, with Moshi mapping each property from its @Json key: a
 * nullable list of Result rows plus status_code and status_desc strings.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardTrendMonthlyResponse(
    @Json(name = "result")
    val result: List<Result>?,
    @Json(name = "status_code")
    val statusCode: String?,
    @Json(name = "status_desc")
    val statusDesc: String?
) {
    /**
     * Each row pairs current-month and last-month COD and consignment figures with trend values
     * the server sends ready-made; all are nullable Doubles.
     */
    data class Result(
        @Json(name = "COD_CurrentMonth")
        val cODCurrentMonth: Double?,
        @Json(name = "COD_LastMonth")
        val cODLastMonth: Double?,
        @Json(name = "Con_CurrentMonth")
        val conCurrentMonth: Double?,
        @Json(name = "Con_LastMonth")
        val conLastMonth: Double?,
        @Json(name = "Trend_COD_Monthly")
        val trendCODMonthly: Double?,
        @Json(name = "Trend_Shipment_Monthly")
        val trendShipmentMonthly: Double?
    )
}
