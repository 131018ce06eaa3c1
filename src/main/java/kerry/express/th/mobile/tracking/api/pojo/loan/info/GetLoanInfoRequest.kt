package kerry.express.th.mobile.tracking.api.pojo.loan.info

import json.JsonKey

/**
 * Request for loan info
 */

data class GetLoanInfoRequest(
    @param:JsonKey(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?
)
