/*
 * Driver part of the rating request: five nullable strings, the status time among them kept as
 * text rather than a date type.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json

data class DriverInfo(
    @Json(name = "dc")
    var dc: String?,
    @Json(name = "driverCardID")
    var driverCardID: String?,
    @Json(name = "route")
    var route: String?,
    @Json(name = "statusDateTime")
    var statusDateTime: String?,
    @Json(name = "vehicleType")
    var vehicleType: String?
)
