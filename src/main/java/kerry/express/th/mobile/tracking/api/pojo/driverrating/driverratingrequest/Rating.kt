package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json as JsonKey

/**
 * Score is an Int with no range check here; comments and services may be null.
 */
data class Rating(
    @JsonKey(name = "comments")
    var comments: List<String>?,
    @JsonKey(name = "score")
    var score: Int?,
    @JsonKey(name = "services")
    var services: List<Service>?
)
