package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * The message field has no JsonKey, unlike result, and its type declares no properties.
 */
data class DashboardReportResponse(
    val message: DashboardReportMessage?,
    @JsonKey(name = "result")
    val result: List<Result>?
) {
    class DashboardReportMessage

    /**
     * The property names and the JsonKey names differ for the two CODC/CODR amounts, so serialized
     * output uses the key names. The last seven fields have defaults, but these apply only when a
     * caller leaves those arguments out.
     */
    data class Result(
        @JsonKey(name = "amountCODR")
        val amountCODC: Double?,
        @JsonKey(name = "amountCODC")
        val amountCODR: Double?,
        @JsonKey(name = "consignmentALL")
        val consignmentALL: Int?,
        @JsonKey(name = "consignmentPOD")
        val consignmentPOD: Int?,
        @JsonKey(name = "consignmentPUP")
        val consignmentPUP: Int?,
        @JsonKey(name = "consignmentRTN")
        val consignmentRTN: Int?,
        @JsonKey(name = "expenseFreight")
        val expenseFreight: Double?,
        @JsonKey(name = "expenseOther")
        val expenseOther: Double?,
        @JsonKey(name = "percentPOD")
        val percentPOD: Double?,
        @JsonKey(name = "percentPUP")
        val percentPUP: Double?,
        @JsonKey(name = "percentRTN")
        val percentRTN: Double?,
        @JsonKey(name = "phoneNo")
        val phoneNo: String?,
        @JsonKey(name = "totalShipment")
        val totalShipment: Int? = 0,
        @JsonKey(name = "amtCODInprogress")
        val amtCODInprogress: Double? = 0.0,
        @JsonKey(name = "totalCOD")
        val totalCOD: Double? = 0.0,
        @JsonKey(name = "codALL")
        val codALL: Double? = 0.0,
        @JsonKey(name = "percentCODC")
        val percentCODC: Double? = 0.0,
        @JsonKey(name = "percentCODR")
        val percentCODR: Double? = 0.0,
        @JsonKey(name = "percentCODInprogress")
        val percentCODInprogress: Double? = 0.0,
        @JsonKey(name = "transactionDate")
        val transactionDate: String?
    )
}
