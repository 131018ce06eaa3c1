/*
 * Models a Moshi-parsed reply that breaks shipments down by recipient region, giving each region a
 * shipment count, customer count, shipment percentage and ranking, keyed by phone number and
 * transaction date.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardDemographicRegionResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * Both the result list and its entries may be null, so readers must check each Result before
     * reading its fields.
     */
    data class Result(
        @field:Json(name = "Customer_byRegion")
        var customerByRegion: Int?,
        @field:Json(name = "Percent_Shipment")
        var percentShipment: Double?,
        @field:Json(name = "Phone_No")
        var phoneNo: String?,
        @field:Json(name = "Ranking")
        var ranking: Int?,
        @field:Json(name = "Recipient_Region")
        var recipientRegion: String?,
        @field:Json(name = "Shipment_byRegion")
        var shipmentByRegion: Int?,
        @field:Json(name = "Trans_Date")
        var transDate: String?
    )
}
