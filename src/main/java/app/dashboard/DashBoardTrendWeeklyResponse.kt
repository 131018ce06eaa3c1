package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Envelope for the weekly trend call, shaped like the monthly one. All three fields may be null.
 */
data class DashBoardTrendWeeklyResponse(
    @JsonKey(name = "result")
    val result: List<Result>?,
    @JsonKey(name = "status_code")
    val statusCode: String?,
    @JsonKey(name = "status_desc")
    val statusDesc: String?
) {
    /**
     * Weekly counterpart of the monthly result. Every figure is nullable.
     */
    data class Result(
        @JsonKey(name = "COD_CurrentWeek")
        val cODCurrentWeek: Double?,
        @JsonKey(name = "COD_LastWeek")
        val cODLastWeek: Double?,
        @JsonKey(name = "Con_CurrentWeek")
        val conCurrentWeek: Double?,
        @JsonKey(name = "Con_LastWeek")
        val conLastWeek: Double?,
        @JsonKey(name = "Trend_COD_Weekly")
        val trendCODWeekly: Double?,
        @JsonKey(name = "Trend_Shipment_Weekly")
        val trendShipmentWeekly: Double?
    )
}
