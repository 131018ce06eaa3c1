/*
 * Models a Moshi-parsed reply that counts shipments per recipient province, with the province's
 * region and a ranking, keyed by phone number and transaction date, beside a status code and
 * description.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardByRegionDetailResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * Every field is nullable, so a key missing from a JSON entry leaves that field null.
     */
    data class Result(
        @field:Json(name = "Phone_No")
        var phoneNo: String?,
        @field:Json(name = "Ranking")
        var ranking: Int?,
        @field:Json(name = "Recipient_Province")
        var recipientProvince: String?,
        @field:Json(name = "Recipient_Region")
        var recipientRegion: String?,
        @field:Json(name = "Shipment_byProvince")
        var shipmentByProvince: Int?,
        @field:Json(name = "Trans_Date")
        var transDate: String?
    )
}
