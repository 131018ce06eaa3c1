package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json as JsonKey

/**
 * Corner point of a viewport; longitude is declared before latitude and both may be null.
 */
data class Northeast(
    @field:JsonKey(name = "lng")
    val lng: Double? = null,
    @field:JsonKey(name = "lat")
    val lat: Double? = null
)
