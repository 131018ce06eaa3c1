/*
 * Top-level request body, nesting the consignee, driver and rating objects under their JSON keys;
 * each may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json

data class DriverRatingRequest(
    @Json(name = "consigneeInfo")
    var consigneeInfo: ConsigneeInfo?,
    @Json(name = "driverInfo")
    var driverInfo: DriverInfo?,
    @Json(name = "rating")
    var rating: Rating?
)
