/*
 * Moshi maps a dashboard report JSON body onto this nested structure: a bilingual message plus a
 * list of records holding consignment counts, COD amounts, expenses and percentages. Every
 * property is a nullable var, so JSON nulls are accepted and values can be changed after parsing.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

/**
 * A null result is distinct from an empty list, so readers need to handle both.
 */
data class DashboardReportResponse (
    @Json(name = "message")
    var message: Message?,
    @Json(name = "result")
    var result: List<Result>?
) {
    /**
     * One report entry. Only the seven properties given 0 or 0.0 defaults can fall back when their
     * key is missing, and only if the adapter honours Kotlin default arguments.
     */
    data class Result(
        @Json(name = "amountCODC")
        var amountCODC: Double?,
        @Json(name = "amountCODR")
        var amountCODR: Double?,
        @Json(name = "consignmentALL")
        var consignmentALL: Int?,
        @Json(name = "consignmentPOD")
        var consignmentPOD: Int?,
        @Json(name = "consignmentPUP")
        var consignmentPUP: Int?,
        @Json(name = "consignmentRTN")
        var consignmentRTN: Int?,
        @Json(name = "expenseFreight")
        var expenseFreight: Double?,
        @Json(name = "expenseOther")
        var expenseOther: Double?,
        @Json(name = "percentPOD")
        var percentPOD: Double?,
        @Json(name = "percentPUP")
        var percentPUP: Double?,
        @Json(name = "percentRTN")
        var percentRTN: Double?,
        @Json(name = "phoneNo")
        var phoneNo: String?,

        @Json(name = "totalShipment")
        var totalShipment: Int? = 0,
        @Json(name = "amtCODInprogress")
        var amtCODInprogress: Double? = 0.0,
        @Json(name = "totalCOD")
        var totalCOD: Double? = 0.0,
        @Json(name = "codALL")
        var codALL: Double? = 0.0,
        @Json(name = "percentCODC")
        var percentCODC: Double? = 0.0,
        @Json(name = "percentCODR")
        var percentCODR: Double? = 0.0,
        @Json(name = "percentCODInprogress")
        var percentCODInprogress: Double? = 0.0,

        @Json(name = "transactionDate")
        var transactionDate: String?

    )
    /**
     * The same text in English and Thai; each may be null on its own.
     */
    data class Message(
        @Json(name = "en")
        var en: String?,
        @Json(name = "th")
        var th: String?
    )
}
