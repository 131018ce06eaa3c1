package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable with a null default, so a reply that omits a key still parses; callers
 * must null-check both the list and each entry.
 */
data class DashBoardDemographicTopProvinceResponse(
    @JsonKey(name = "result") var result: List<Result?>? = null,
    @JsonKey(name = "status_code") var statusCode: String? = null,
    @JsonKey(name = "status_desc") var statusDesc: String? = null
) {
    data class Result(
        @JsonKey(name = "Customer_byProvince") var customerByProvince: Int? = null,
        @JsonKey(name = "Percent_Shipment") var percentShipment: Double? = null,
        @JsonKey(name = "Phone_No") var phoneNo: String? = null,
        @JsonKey(name = "Ranking") var ranking: Int? = null,
        @JsonKey(name = "Recipient_Province") var recipientProvince: String? = null,
        @JsonKey(name = "Shipment_byProvince") var shipmentByProvince: Int? = null,
        @JsonKey(name = "Trans_Date") var transDate: String? = null
    )
}
