/*
 * Moshi-mapped status reply holding code, description and error flag, plus a result list of
 * GetPackageKerry items; the list and every field may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention

import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import com.squareup.moshi.Json

data class PackageDimensionResponse(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "error")
    var error: Boolean?,
    @Json(name = "result")
    var result: List<GetPackageKerry>?
)
