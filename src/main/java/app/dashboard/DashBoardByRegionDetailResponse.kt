package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Per-province shipment ranking rows for one phone number.
 */
data class DashBoardByRegionDetailResponse(
    @JsonKey(name = "result") var result: List<Result>?,
    @JsonKey(name = "status_code")var statusCode: String?,
    @JsonKey(name = "status_desc")var statusDesc: String?
) {
    /**
     * Each row pairs a province and its region with a shipment count and a ranking.
     */
    data class Result(
        @JsonKey(name = "Phone_No")var phoneNo: String?,
        @JsonKey(name = "Ranking")var ranking: Int?,
        @JsonKey(name = "Recipient_Province")var recipientProvince: String?,
        @JsonKey(name = "Recipient_Region")var recipientRegion: String?,
        @JsonKey(name = "Shipment_byProvince")var shipmentByProvince: Int?,
        @JsonKey(name = "Trans_Date")var transDate: String?
    )
}
