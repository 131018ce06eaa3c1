package kerry.express.th.mobile.tracking.api.pojo.loan.counter

import com.squareup.moshi.Json as JsonKey

/**
 * Request for the loan counter
 */

data class CounterKerryLoanRequest(
    @field:JsonKey(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?
)
