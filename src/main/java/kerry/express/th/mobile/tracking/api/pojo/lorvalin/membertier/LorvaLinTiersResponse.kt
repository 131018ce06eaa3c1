package kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier

import com.squareup.moshi.Json as JsonKey
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message

/**
 * Envelope for the member tier reply; either field is null when its JSON key is absent.
 */
data class LorvaLinTiersResponse(
    @field:JsonKey(name = "message") var message: Message?,
    @field:JsonKey(name = "result") var result: List<LorvaLinTiersResult>?
)
