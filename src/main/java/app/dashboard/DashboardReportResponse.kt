/*
 * Holds the decoded dashboard report reply: an optional message object and a nullable list of
 * Result rows. Each row summarises one phone number's consignment counts (all, delivered, picked
 * up, returned), COD amounts, freight and other expenses, and percentages, with the transaction
 * date kept as a string. Unlike the other dashboard replies, it carries no status_code or
 * status_desc fields.
 */
package app.dashboard

import com.squareup.moshi.Json

/**
 * The message field has no Json, unlike result, and its type declares no properties.
 */
data class DashboardReportResponse(
    val message: DashboardReportMessage?,
    @Json(name = "result")
    val result: List<Result>?
) {
    /**
     * Because this is a plain class, not a data class, it keeps identity equality, so two
     * responses whose result lists match still compare unequal when they hold different message
     * instances.
     */
    class DashboardReportMessage

    /**
     * The last seven fields have defaults, but these apply only when a caller leaves those
     * arguments out.
     */
    data class Result(
        @Json(name = "amountCODC")
        val amountCODC: Double?,
        @Json(name = "amountCODR")
        val amountCODR: Double?,
        @Json(name = "consignmentALL")
        val consignmentALL: Int?,
        @Json(name = "consignmentPOD")
        val consignmentPOD: Int?,
        @Json(name = "consignmentPUP")
        val consignmentPUP: Int?,
        @Json(name = "consignmentRTN")
        val consignmentRTN: Int?,
        @Json(name = "expenseFreight")
        val expenseFreight: Double?,
        @Json(name = "expenseOther")
        val expenseOther: Double?,
        @Json(name = "percentPOD")
        val percentPOD: Double?,
        @Json(name = "percentPUP")
        val percentPUP: Double?,
        @Json(name = "percentRTN")
        val percentRTN: Double?,
        @Json(name = "phoneNo")
        val phoneNo: String?,
        @Json(name = "totalShipment")
        val totalShipment: Int? = 0,
        @Json(name = "amtCODInprogress")
        val amtCODInprogress: Double? = 0.0,
        @Json(name = "totalCOD")
        val totalCOD: Double? = 0.0,
        @Json(name = "codALL")
        val codALL: Double? = 0.0,
        @Json(name = "percentCODC")
        val percentCODC: Double? = 0.0,
        @Json(name = "percentCODR")
        val percentCODR: Double? = 0.0,
        @Json(name = "percentCODInprogress")
        val percentCODInprogress: Double? = 0.0,
        @Json(name = "transactionDate")
        val transactionDate: String?
    )
}
