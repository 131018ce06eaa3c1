/*
 * Holds the decoded customer-totals reply, with Moshi mapping each property from its @Json key: a
 * nullable list of Result rows plus status_code and status_desc strings.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardTotalCustomerResponse(
    @Json(name = "result") val result: List<Result>?,
    @Json(name = "status_code") val statusCode: String?,
    @Json(name = "status_desc") val statusDesc: String?
) {
    /**
     * Each row gives new, repeated and total customer counts as Int and their shares as Double;
     * the phone number and transaction date stay raw strings.
     */
    data class Result(
        @Json(name = "New_Customer") val newCustomer: Int?,
        @Json(name = "Percent_NewCustomer") val percentNewCustomer: Double?,
        @Json(name = "Percent_RepeatedCustomer") val percentRepeatedCustomer: Double?,
        @Json(name = "Phone_No") val phoneNo: String?,
        @Json(name = "Repeated_Customer") val repeatedCustomer: Int?,
        @Json(name = "Total_Customer") val totalCustomer: Int?,
        @Json(name = "Trans_Date") val transDate: String?
    )
}
