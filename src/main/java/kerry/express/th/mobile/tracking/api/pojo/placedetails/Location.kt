/*
 * Point coordinates as nullable Doubles; JSON keys lng and lat map directly, and missing ones stay
 * null.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json

data class Location(
    @field:Json(name = "lng")
    val lng: Double? = null,
    @field:Json(name = "lat")
    val lat: Double? = null
)
