/*
 * Models a JSON reply decoded with Moshi: a status code and description, plus rows comparing
 * current-month and last-month COD and Con figures with their monthly trend values. Each
 * @field:Json name fixes the exact server key, including its capitalisation.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardTrendMonthlyResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * The list, each row and every field in a row can be null, so readers must check each value.
     */
    data class Result(
        @field:Json(name = "COD_CurrentMonth")
        var cODCurrentMonth: Double?,
        @field:Json(name = "COD_LastMonth")
        var cODLastMonth: Double?,
        @field:Json(name = "Con_CurrentMonth")
        var conCurrentMonth: Double?,
        @field:Json(name = "Con_LastMonth")
        var conLastMonth: Double?,
        @field:Json(name = "Trend_COD_Monthly")
        var trendCODMonthly: Double?,
        @field:Json(name = "Trend_Shipment_Monthly")
        var trendShipmentMonthly: Double?
    )
}
