/*
 * Holds a Moshi-parsed dashboard reply: a status code and description beside a list of entries,
 * each pairing a phone number and transaction date with a KE_Dollar amount.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardBenefitResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    data class Result(
        @field:Json(name = "KE_Dollar")
        var kEDollar: Double?,
        @field:Json(name = "Phone_No")
        var phoneNo: String?,
        @field:Json(name = "Trans_Date")
        var transDate: String?
    )
}
