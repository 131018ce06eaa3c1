/*
 * Moshi model for per-province dashboard data: status fields plus rows giving phone, ranking,
 * recipient province and region, shipment count by province and date. Every field is nullable, so
 * JSON keys that are absent become null.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardByRegionDetailResponse(
    @Json(name = "result") var result: List<Result>?,
    @Json(name = "status_code")var statusCode: String?,
    @Json(name = "status_desc")var statusDesc: String?
) {
    data class Result(
        @Json(name = "Phone_No")var phoneNo: String?,
        @Json(name = "Ranking")var ranking: Int?,
        @Json(name = "Recipient_Province")var recipientProvince: String?,
        @Json(name = "Recipient_Region")var recipientRegion: String?,
        @Json(name = "Shipment_byProvince")var shipmentByProvince: Int?,
        @Json(name = "Trans_Date")var transDate: String?
    )
}
