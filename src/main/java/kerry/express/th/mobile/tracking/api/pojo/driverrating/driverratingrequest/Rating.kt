/*
 * Rating part of the request: a nullable integer score plus nullable lists of comment strings and
 * Service entries.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json

data class Rating(
    @Json(name = "comments")
    var comments: List<String>?,
    @Json(name = "score")
    var score: Int?,
    @Json(name = "services")
    var services: List<Service>?
)
