package kerry.express.th.mobile.tracking.api.pojo.member.rabbitpoint

import com.squareup.moshi.Json as JsonKey

/**
 * All three values arrive as strings, loyaltyBalance included, so callers must parse them and
 * handle null when a key is missing.
 */
data class MemberPointResponse(
    @field:JsonKey(name = "expiryDate")
    val expiryDate: String? = null,
    @field:JsonKey(name = "pointExpiry")
    val pointExpiry: String? = null,
    @field:JsonKey(name = "loyaltyBalance")
    val loyaltyBalance: String? = null
)
