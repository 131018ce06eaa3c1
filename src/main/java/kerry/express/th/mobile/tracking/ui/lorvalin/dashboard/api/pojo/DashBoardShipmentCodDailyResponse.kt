/*
 * Holds the parsed JSON of a daily dashboard response for COD amounts and shipment counts. The
 * outer object carries a status code, a status description and a list of Result rows. Both the
 * list and its entries may be null, so callers must check both before reading a row.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardShipmentCodDailyResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * Amounts and percentages are Double and counts are Int. Trans_Date and Phone_No stay raw
     * strings with no parsing or format check.
     */
    data class Result(
        @field:Json(name = "Amt_COD_Declined")
        var amtCODDeclined: Double?,
        @field:Json(name = "Amt_COD_Inprogress")
        var amtCODInprogress: Double?,
        @field:Json(name = "Amt_COD_Transferred")
        var amtCODTransferred: Double?,
        @field:Json(name = "COD_ALL")
        var cODALL: Double?,
        @field:Json(name = "Con_POD")
        var conPOD: Int?,
        @field:Json(name = "Con_PUP")
        var conPUP: Int?,
        @field:Json(name = "Con_RTN")
        var conRTN: Int?,
        @field:Json(name = "Percent_COD_Declined")
        var percentCODDeclined: Double?,
        @field:Json(name = "Percent_COD_Inprogress")
        var percentCODInprogress: Double?,
        @field:Json(name = "Percent_COD_Transferred")
        var percentCODTransferred: Double?,
        @field:Json(name = "Percent_POD")
        var percentPOD: Double?,
        @field:Json(name = "Percent_PUP")
        var percentPUP: Double?,
        @field:Json(name = "Percent_RTN")
        var percentRTN: Double?,
        @field:Json(name = "Phone_No")
        var phoneNo: String?,
        @field:Json(name = "Total_COD")
        var totalCOD: Double?,
        @field:Json(name = "Total_Shipment")
        var totalShipment: Int?,
        @field:Json(name = "Trans_Date")
        var transDate: String?
    )
}
