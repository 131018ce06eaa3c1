package kerry.express.th.mobile.tracking.api.pojo.advertisepopup

import com.squareup.moshi.Json as JsonKey

/**
 * Fields default to empty strings rather than null, yet stay nullable and mutable, so either may
 * still be set to null.
 */
data class AdvertisePopUpRequest(
    @field:JsonKey(name = "memberId")
    var memberId: String? = "",
    @field:JsonKey(name = "tier")
    var tier: String? = ""
) {
}
