package kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention

import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import com.squareup.moshi.Json as JsonKey

/**
 * Lookup reply; result holds matching GetPackageKerry entries and may be null or empty, apart from
 * the error flag.
 */
data class PackageDimensionResponse(
    @JsonKey(name = "code")
    var code: Int?,
    @JsonKey(name = "description")
    var description: String?,
    @JsonKey(name = "error")
    var error: Boolean?,
    @JsonKey(name = "result")
    var result: List<GetPackageKerry>?
)
