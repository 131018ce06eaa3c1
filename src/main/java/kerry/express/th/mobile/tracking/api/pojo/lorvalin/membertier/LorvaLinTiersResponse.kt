/*
 * Top-level tier response pairing a message with a list of tier results; either may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier

import com.squareup.moshi.Json
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

data class LorvaLinTiersResponse(
    @field:Json(name = "message") var message: Message?,
    @field:Json(name = "result") var result: List<LorvaLinTiersResult>?
)
