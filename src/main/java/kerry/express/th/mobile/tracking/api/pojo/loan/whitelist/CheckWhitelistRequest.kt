/*
 * Moshi body for a whitelist check, holding one nullable member id.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.whitelist

import com.squareup.moshi.Json

data class CheckWhitelistRequest(

    @field:Json(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?

)
