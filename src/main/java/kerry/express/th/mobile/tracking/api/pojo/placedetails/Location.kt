package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json as JsonKey

/**
 * Longitude comes before latitude here; a null value means the key was absent.
 */
data class Location(
    @field:JsonKey(name = "lng")
    val lng: Double? = null,
    @field:JsonKey(name = "lat")
    val lat: Double? = null
)
