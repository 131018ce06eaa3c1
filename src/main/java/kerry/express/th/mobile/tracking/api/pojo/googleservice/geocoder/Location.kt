package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json as JsonKey

/**
 * Both coordinates default to null, so a response missing "lat" or "lng" still parses and callers
 * must null-check.
 */
data class Location(

	@field:JsonKey(name = "lng")
	val lng: Double? = null,

	@field:JsonKey(name = "lat")
	val lat: Double? = null
)
