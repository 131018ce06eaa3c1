/*
 * Moshi request body carrying a single nullable lorvaLinMemberId string.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json

data class CheckApplyRequest(
    @field:Json(name = "lorvaLinMemberId") var lorvaLinMemberId: String?
)
