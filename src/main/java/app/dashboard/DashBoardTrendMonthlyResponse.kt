package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Envelope for the monthly trend call. Result, status code and description may each be null and
 * need checking before use.
 */
data class DashBoardTrendMonthlyResponse(
    @JsonKey(name = "result")
    val result: List<Result>?,
    @JsonKey(name = "status_code")
    val statusCode: String?,
    @JsonKey(name = "status_desc")
    val statusDesc: String?
) {
    /**
     * Pairs current-month and last-month figures for COD and consignments with their trend values.
     * Every number is nullable, so none can be assumed present.
     */
    data class Result(
        @JsonKey(name = "COD_CurrentMonth")
        val cODCurrentMonth: Double?,
        @JsonKey(name = "COD_LastMonth")
        val cODLastMonth: Double?,
        @JsonKey(name = "Con_CurrentMonth")
        val conCurrentMonth: Double?,
        @JsonKey(name = "Con_LastMonth")
        val conLastMonth: Double?,
        @JsonKey(name = "Trend_COD_Monthly")
        val trendCODMonthly: Double?,
        @JsonKey(name = "Trend_Shipment_Monthly")
        val trendShipmentMonthly: Double?
    )
}
