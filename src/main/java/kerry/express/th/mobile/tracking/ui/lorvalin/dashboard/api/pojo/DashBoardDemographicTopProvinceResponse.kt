/*
 * Holds the Moshi-mapped reply for a ranked list of recipient provinces: a status code and
 * description, plus result entries that each pair a province with customer and shipment counts, a
 * shipment percentage, a rank, a phone number and a transaction date.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardDemographicTopProvinceResponse(
        @field:Json(name = "result")
        var result: List<Result>?,
        @field:Json(name = "status_code")
        var statusCode: String?,
        @field:Json(name = "status_desc")
        var statusDesc: String?
) {
    /**
     * Every property is nullable, so code that reads an entry has to handle a missing count, rank
     * or province.
     */
    data class Result(
            @field:Json(name = "Customer_byProvince")
            var customerByProvince: Int?,
            @field:Json(name = "Percent_Shipment")
            var percentShipment: Double?,
            @field:Json(name = "Phone_No")
            var phoneNo: String?,
            @field:Json(name = "Ranking")
            var ranking: Int?,
            @field:Json(name = "Recipient_Province")
            var recipientProvince: String?,
            @field:Json(name = "Shipment_byProvince")
            var shipmentByProvince: Int?,
            @field:Json(name = "Trans_Date")
            var transDate: String?
    )
}
