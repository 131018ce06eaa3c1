package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json as JsonKey

/**
 * One service item with English and Thai text, keyed by code.
 */
data class Service(
    @JsonKey(name = "code")
    var code: String?,
    @JsonKey(name = "descEn")
    var descEn: String?,
    @JsonKey(name = "descTh")
    var descTh: String?
)
