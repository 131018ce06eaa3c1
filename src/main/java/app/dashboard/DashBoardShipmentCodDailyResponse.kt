/*
 * Moshi model for a daily COD and shipment summary. Each row splits COD amounts into declined,
 * in-progress and transferred parts alongside all and total figures. It also gives consignment
 * counts and percentages for POD, PUP and RTN, plus the total shipment count. The outer fields
 * default to null.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardShipmentCodDailyResponse(
    @Json(name = "result") var result: List<Result?>? = null,
    @Json(name = "status_code") var statusCode: String? =null,
    @Json(name = "status_desc") var statusDesc: String? = null
) {
    /**
     * Unlike the outer class, Result declares no default values. Constructing it in code therefore
     * needs all seventeen arguments, though every one of them may be null.
     */
    data class Result(
        @Json(name = "Amt_COD_Declined") var amtCODDeclined: Double?,
        @Json(name = "Amt_COD_Inprogress") var amtCODInprogress: Double?,
        @Json(name = "Amt_COD_Transferred") var amtCODTransferred: Double?,
        @Json(name = "COD_ALL") var cODALL: Double?,
        @Json(name = "Con_POD") var conPOD: Int?,
        @Json(name = "Con_PUP") var conPUP: Int?,
        @Json(name = "Con_RTN") var conRTN: Int?,
        @Json(name = "Percent_COD_Declined") var percentCODDeclined: Double?,
        @Json(name = "Percent_COD_Inprogress") var percentCODInprogress: Double?,
        @Json(name = "Percent_COD_Transferred") var percentCODTransferred: Double?,
        @Json(name = "Percent_POD") var percentPOD: Double?,
        @Json(name = "Percent_PUP") var percentPUP: Double?,
        @Json(name = "Percent_RTN") var percentRTN: Double?,
        @Json(name = "Phone_No") var phoneNo: String?,
        @Json(name = "Total_COD") var totalCOD: Double?,
        @Json(name = "Total_Shipment") var totalShipment: Int?,
        @Json(name = "Trans_Date") var transDate: String?
    )
}
