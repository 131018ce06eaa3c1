package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json as JsonKey

/**
 * Request body keyed by the member id; JSON key name must match the server field.
 */
data class CheckApplyRequest(
    @field:JsonKey(name = "lorvaLinMemberId") var lorvaLinMemberId: String?
)
