package kerry.express.th.mobile.tracking.api.pojo.loan.info

import com.squareup.moshi.Json

/**
 * Request for loan info
 */

data class GetLoanInfoRequest(
    @param:Json(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?
)
