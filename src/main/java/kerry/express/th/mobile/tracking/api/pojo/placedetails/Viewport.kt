/*
 * Pairs a southwest and a northeast corner; the northeast type comes from the geocoder package.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder.Northeast
import com.squareup.moshi.Json

data class Viewport(

    @Json(name = "southwest")
    val southwest: Southwest? = null,

    @Json(name = "northeast")
    val northeast: Northeast? = null
)
