package app.dashboard

import com.squareup.moshi.Json as JsonKey

data class DashBoardShipmentCodDailyResponse(
    @JsonKey(name = "result") var result: List<Result?>? = null,
    @JsonKey(name = "status_code") var statusCode: String? =null,
    @JsonKey(name = "status_desc") var statusDesc: String? = null
) {
    /**
     * Unlike the other results, these fields have no defaults, so every value must be passed when
     * building one by hand.
     */
    data class Result(
        @JsonKey(name = "Amt_COD_Declined") var amtCODDeclined: Double?,
        @JsonKey(name = "Amt_COD_Inprogress") var amtCODInprogress: Double?,
        @JsonKey(name = "Amt_COD_Transferred") var amtCODTransferred: Double?,
        @JsonKey(name = "COD_ALL") var cODALL: Double?,
        @JsonKey(name = "Con_POD") var conPOD: Int?,
        @JsonKey(name = "Con_PUP") var conPUP: Int?,
        @JsonKey(name = "Con_RTN") var conRTN: Int?,
        @JsonKey(name = "Percent_COD_Declined") var percentCODDeclined: Double?,
        @JsonKey(name = "Percent_COD_Inprogress") var percentCODInprogress: Double?,
        @JsonKey(name = "Percent_COD_Transferred") var percentCODTransferred: Double?,
        @JsonKey(name = "Percent_POD") var percentPOD: Double?,
        @JsonKey(name = "Percent_PUP") var percentPUP: Double?,
        @JsonKey(name = "Percent_RTN") var percentRTN: Double?,
        @JsonKey(name = "Phone_No") var phoneNo: String?,
        @JsonKey(name = "Total_COD") var totalCOD: Double?,
        @JsonKey(name = "Total_Shipment") var totalShipment: Int?,
        @JsonKey(name = "Trans_Date") var transDate: String?
    )
}
