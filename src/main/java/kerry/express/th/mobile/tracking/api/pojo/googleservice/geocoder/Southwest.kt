/*
 * Holds a nullable latitude and longitude mapped from the JSON keys lat and lng.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json

data class Southwest(

	@field:Json(name = "lng")
	val lng: Double? = null,

	@field:Json(name = "lat")
	val lat: Double? = null
)
