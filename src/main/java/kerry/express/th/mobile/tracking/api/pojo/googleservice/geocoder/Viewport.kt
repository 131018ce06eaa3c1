package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Southwest
import com.squareup.moshi.Json as JsonKey

/**
 * Either corner may be null when the response omits it, so check both before using the box.
 */
data class Viewport(

	@field:JsonKey(name = "southwest")
	val southwest: Southwest? = null,

	@field:JsonKey(name = "northeast")
	val northeast: Northeast? = null
)
