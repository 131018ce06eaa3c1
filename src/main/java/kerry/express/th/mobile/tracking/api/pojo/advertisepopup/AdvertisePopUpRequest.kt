/*
 * Moshi model for a pop-up request sending memberId and tier, which default to empty strings, not
 * null.
 */
package kerry.express.th.mobile.tracking.api.pojo.advertisepopup

import com.squareup.moshi.Json

data class AdvertisePopUpRequest(
    @field:Json(name = "memberId")
    var memberId: String? = "",
    @field:Json(name = "tier")
    var tier: String? = ""
) {
}
