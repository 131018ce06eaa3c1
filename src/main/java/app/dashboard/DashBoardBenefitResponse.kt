/*
 * Moshi model of a benefit response with a status code, a description and result rows, each
 * holding a KE_Dollar amount, a phone number and a date, all nullable.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardBenefitResponse(
    @Json(name = "result")var result: List<Result>?,
    @Json(name = "status_code")var statusCode: String?,
    @Json(name = "status_desc")var statusDesc: String?
) {
    data class Result(
        @Json(name = "KE_Dollar")var kEDollar: Double?,
        @Json(name = "Phone_No")var phoneNo: String?,
        @Json(name = "Trans_Date")var transDate: String?
    )
}
