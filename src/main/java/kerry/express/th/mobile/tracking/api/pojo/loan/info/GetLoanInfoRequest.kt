package kerry.express.th.mobile.tracking.api.pojo.loan.info

import com.squareup.moshi.Json as JsonKey

/**
 * Request for loan info
 */

data class GetLoanInfoRequest(
    @param:JsonKey(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?
)
