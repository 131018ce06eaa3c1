package kerry.express.th.mobile.tracking.api.pojo.loan.whitelist

import com.squareup.moshi.Json as a_2

/**
 * Every field is nullable, so a null member id is still sent and omitted values arrive as null.
 */
data class CheckWhitelistRequest(

    @field:a_2(name = "lorvaLinMemberId")
    var lorvaLinMemberId: String?

)
