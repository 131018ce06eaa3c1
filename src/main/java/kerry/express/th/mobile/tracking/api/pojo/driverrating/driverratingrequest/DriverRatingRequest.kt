package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json as JsonKey

/**
 * Top-level driver rating body; any of the three parts may be null.
 */
data class DriverRatingRequest(
    @JsonKey(name = "consigneeInfo")
    var consigneeInfo: ConsigneeInfo?,
    @JsonKey(name = "driverInfo")
    var driverInfo: DriverInfo?,
    @JsonKey(name = "rating")
    var rating: Rating?
)
