/*
 * Moshi model for a response that ranks provinces, with customer and shipment counts, a shipment
 * percentage and a transaction date for each row. Every field, and each list element, is nullable,
 * so callers must null-check before reading counts or ranking.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardDemographicTopProvinceResponse(
    @Json(name = "result") var result: List<Result?>? = null,
    @Json(name = "status_code") var statusCode: String? = null,
    @Json(name = "status_desc") var statusDesc: String? = null
) {
    /**
     * Each property defaults to null, so the class can also be built with no arguments.
     */
    data class Result(
        @Json(name = "Customer_byProvince") var customerByProvince: Int? = null,
        @Json(name = "Percent_Shipment") var percentShipment: Double? = null,
        @Json(name = "Phone_No") var phoneNo: String? = null,
        @Json(name = "Ranking") var ranking: Int? = null,
        @Json(name = "Recipient_Province") var recipientProvince: String? = null,
        @Json(name = "Shipment_byProvince") var shipmentByProvince: Int? = null,
        @Json(name = "Trans_Date") var transDate: String? = null
    )
}
