/*
 * Holds a member's balance and expiry fields from JSON, all kept as nullable strings that callers
 * must parse.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.rabbitpoint

import com.squareup.moshi.Json

data class MemberPointResponse(
    @field:Json(name = "expiryDate")
    val expiryDate: String? = null,
    @field:Json(name = "pointExpiry")
    val pointExpiry: String? = null,
    @field:Json(name = "loyaltyBalance")
    val loyaltyBalance: String? = null
)
