package kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite

import com.squareup.moshi.Json as JsonKey

/**
 * Reply to a delete; code, description and error may each be absent, so check for null.
 */
data class DeleteWelvaToResponse(
    @JsonKey(name = "code")
    var code: Int?,
    @JsonKey(name = "description")
    var description: String?,
    @JsonKey(name = "error")
    var error: Boolean?
)
