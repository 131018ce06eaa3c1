/*
 * Moshi-mapped request body giving a package's whole-number height, length and width, a fractional
 * weight and a packageType string, all nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention

import com.squareup.moshi.Json

data class PackageDimensionRequest(
    @Json(name = "height")
    var height: Int?,
    @Json(name = "length")
    var length: Int?,
    @Json(name = "packageType")
    var packageType: String?,
    @Json(name = "weight")
    var weight: Double?,
    @Json(name = "width")
    var width: Int?
)
