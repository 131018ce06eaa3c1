package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json as JsonKey

/**
 * Same shape as Southwest; every field is nullable, so an absent key yields null, not zero.
 */
data class Northeast(

	@field:JsonKey(name = "lng")
	val lng: Double? = null,

	@field:JsonKey(name = "lat")
	val lat: Double? = null
)
