/*
 * Holds two nullable corner points, where southwest uses the Southwest type imported from the
 * placedetails package.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Southwest
import com.squareup.moshi.Json

data class Viewport(

	@field:Json(name = "southwest")
	val southwest: Southwest? = null,

	@field:Json(name = "northeast")
	val northeast: Northeast? = null
)
