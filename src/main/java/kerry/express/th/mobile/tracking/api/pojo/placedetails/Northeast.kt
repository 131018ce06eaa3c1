/*
 * Same lng/lat shape as Location, kept as a separate type; either coordinate may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json

data class Northeast(
    @field:Json(name = "lng")
    val lng: Double? = null,
    @field:Json(name = "lat")
    val lat: Double? = null
)
