package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Regional demographic breakdown; keys match the server's mixed-case JSON names.
 */
data class DashBoardDemographicRegionResponse(
    @JsonKey(name = "result")
    var result: List<Result>?,
    @JsonKey(name = "status_code")
    var statusCode: String?,
    @JsonKey(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * Per-region row holding customer count, shipment count and share, and ranking;
     * percentShipment is a Double, the counts are Ints.
     */
    data class Result(
        @JsonKey(name = "Customer_byRegion")
        var customerByRegion: Int?,
        @JsonKey(name = "Percent_Shipment")
        var percentShipment: Double?,
        @JsonKey(name = "Phone_No")
        var phoneNo: String?,
        @JsonKey(name = "Ranking")
        var ranking: Int?,
        @JsonKey(name = "Recipient_Region")
        var recipientRegion: String?,
        @JsonKey(name = "Shipment_byRegion")
        var shipmentByRegion: Int?,
        @JsonKey(name = "Trans_Date")
        var transDate: String?
    )
}
