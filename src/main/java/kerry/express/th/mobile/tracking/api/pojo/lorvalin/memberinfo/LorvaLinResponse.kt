package kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo

import com.squareup.moshi.Json

/**
 * Reply of v5.5/Loyalty/Info: the member's club info in result, null when the member has none.
 */
data class LorvaLinResponse(
    @field:Json(name = "result") var result: LorvaLinInfo? = null
)
