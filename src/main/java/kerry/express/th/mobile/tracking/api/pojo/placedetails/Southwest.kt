package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json as JsonKey

/**
 * Both coordinates default to null, so a missing "lng" or "lat" key still parses.
 */
data class Southwest(

    @JsonKey(name = "lng")
    val lng: Double? = null,

    @JsonKey(name = "lat")
    val lat: Double? = null
)
