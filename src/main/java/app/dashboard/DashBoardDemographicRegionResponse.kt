/*
 * Moshi model for region-level dashboard data, wrapping status code and description around result
 * rows. Each row carries a customer count, a shipment percentage and a shipment count by region,
 * plus ranking, phone number and date. All fields are nullable and mutable.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardDemographicRegionResponse(
    @Json(name = "result")
    var result: List<Result>?,
    @Json(name = "status_code")
    var statusCode: String?,
    @Json(name = "status_desc")
    var statusDesc: String?
) {
    data class Result(
        @Json(name = "Customer_byRegion")
        var customerByRegion: Int?,
        @Json(name = "Percent_Shipment")
        var percentShipment: Double?,
        @Json(name = "Phone_No")
        var phoneNo: String?,
        @Json(name = "Ranking")
        var ranking: Int?,
        @Json(name = "Recipient_Region")
        var recipientRegion: String?,
        @Json(name = "Shipment_byRegion")
        var shipmentByRegion: Int?,
        @Json(name = "Trans_Date")
        var transDate: String?
    )
}
