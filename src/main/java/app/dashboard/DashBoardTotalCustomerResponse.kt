package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Envelope for the total-customer dashboard call. Every field is nullable, so callers must handle
 * a missing result list or status.
 */
data class DashBoardTotalCustomerResponse(
    @JsonKey(name = "result") val result: List<Result>?,
    @JsonKey(name = "status_code") val statusCode: String?,
    @JsonKey(name = "status_desc") val statusDesc: String?
) {
    /**
     * One row per entry in result. Counts and percentages are nullable and stay independent;
     * nothing here checks that they add up.
     */
    data class Result(
        @JsonKey(name = "New_Customer") val newCustomer: Int?,
        @JsonKey(name = "Percent_NewCustomer") val percentNewCustomer: Double?,
        @JsonKey(name = "Percent_RepeatedCustomer") val percentRepeatedCustomer: Double?,
        @JsonKey(name = "Phone_No") val phoneNo: String?,
        @JsonKey(name = "Repeated_Customer") val repeatedCustomer: Int?,
        @JsonKey(name = "Total_Customer") val totalCustomer: Int?,
        @JsonKey(name = "Trans_Date") val transDate: String?
    )
}
