package kerry.express.th.mobile.tracking.api.pojo.loan.counter

import com.squareup.moshi.Json

/**
 * Request for the loan counter
 */

data class CounterKerryLoanRequest(
    @field:Json(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?
)
