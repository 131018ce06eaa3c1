package kerry.express.th.mobile.tracking.api.pojo.garlanex.draft

import com.squareup.moshi.Json as JsonKey

/**
 * All fields nullable; a missing key leaves its field null rather than failing.
 */
data class SaveDraftResponse(
        @field:JsonKey(name = "code")
        var code: Int?,
        @field:JsonKey(name = "description")
        var description: String?,
        @field:JsonKey(name = "error")
        var error: Boolean?
)
