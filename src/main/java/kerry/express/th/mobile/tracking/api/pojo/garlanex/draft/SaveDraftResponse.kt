/*
 * Moshi-mapped reply to saving a draft, carrying only a numeric code, a description and an error
 * flag.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.draft

import com.squareup.moshi.Json

data class SaveDraftResponse(
        @field:Json(name = "code")
        var code: Int?,
        @field:Json(name = "description")
        var description: String?,
        @field:Json(name = "error")
        var error: Boolean?
)
