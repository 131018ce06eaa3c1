package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * Benefit rows; every field is nullable, so absent JSON keys map to null.
 */
data class DashBoardBenefitResponse(
    @JsonKey(name = "result")var result: List<Result>?,
    @JsonKey(name = "status_code")var statusCode: String?,
    @JsonKey(name = "status_desc")var statusDesc: String?
) {
    /**
     * One KE_Dollar amount per phone number and transaction date.
     */
    data class Result(
        @JsonKey(name = "KE_Dollar")var kEDollar: Double?,
        @JsonKey(name = "Phone_No")var phoneNo: String?,
        @JsonKey(name = "Trans_Date")var transDate: String?
    )
}
