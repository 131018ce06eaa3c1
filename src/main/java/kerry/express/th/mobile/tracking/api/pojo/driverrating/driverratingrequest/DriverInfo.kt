package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json as JsonKey

/**
 * Driver part of the rating request; statusDateTime is a plain String, so no date format is
 * checked here.
 */
data class DriverInfo(
    @JsonKey(name = "dc")
    var dc: String?,
    @JsonKey(name = "driverCardID")
    var driverCardID: String?,
    @JsonKey(name = "route")
    var route: String?,
    @JsonKey(name = "statusDateTime")
    var statusDateTime: String?,
    @JsonKey(name = "vehicleType")
    var vehicleType: String?
)
