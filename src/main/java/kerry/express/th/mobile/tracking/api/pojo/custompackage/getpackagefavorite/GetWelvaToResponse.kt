/*
 * Moshi-mapped status reply with code, description and error flag, plus a nullable list of
 * GetWelvaTo records under result.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite

import com.squareup.moshi.Json

data class GetWelvaToResponse(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "error")
    var error: Boolean?,
    @Json(name = "result")
    var result: List<GetWelvaTo>?
)
