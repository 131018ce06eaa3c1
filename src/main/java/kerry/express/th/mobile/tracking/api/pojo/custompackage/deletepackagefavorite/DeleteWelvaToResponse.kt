/*
 * Moshi-mapped status reply with a numeric code, description text and error flag, each nullable,
 * so callers must null-check.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite

import com.squareup.moshi.Json

data class DeleteWelvaToResponse(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "error")
    var error: Boolean?
)
