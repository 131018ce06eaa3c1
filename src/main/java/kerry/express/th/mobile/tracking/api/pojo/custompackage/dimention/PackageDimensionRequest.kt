package kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention

import com.squareup.moshi.Json as JsonKey

/**
 * Dimensions sent to look up packages; weight is a Double while height, length and width are whole
 * Ints.
 */
data class PackageDimensionRequest(
    @JsonKey(name = "height")
    var height: Int?,
    @JsonKey(name = "length")
    var length: Int?,
    @JsonKey(name = "packageType")
    var packageType: String?,
    @JsonKey(name = "weight")
    var weight: Double?,
    @JsonKey(name = "width")
    var width: Int?
)
