/*
 * Models a JSON reply decoded with Moshi: a status code and description, plus rows of new,
 * repeated and total customer counts with their percentages. Each @field:Json name binds a
 * property to the exact server key, so renaming a property leaves the wire format unchanged.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardTotalCustomerResponse(
    @field:Json(name = "result")
    var result: List<Result?>?,
    @field:Json(name = "status_code")
    var statusCode: String?,
    @field:Json(name = "status_desc")
    var statusDesc: String?
) {
    /**
     * The list, each row and every field in a row can be null, so readers must check each value
     * before use.
     */
    data class Result(
        @field:Json(name = "New_Customer")
        var newCustomer: Int?,
        @field:Json(name = "Percent_NewCustomer")
        var percentNewCustomer: Double?,
        @field:Json(name = "Percent_RepeatedCustomer")
        var percentRepeatedCustomer: Double?,
        @field:Json(name = "Phone_No")
        var phoneNo: String?,
        @field:Json(name = "Repeated_Customer")
        var repeatedCustomer: Int?,
        @field:Json(name = "Total_Customer")
        var totalCustomer: Int?,
        @field:Json(name = "Trans_Date")
        var transDate: String?
    )
}
