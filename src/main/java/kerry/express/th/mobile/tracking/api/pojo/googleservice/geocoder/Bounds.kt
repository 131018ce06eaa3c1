/*
 * Southwest and northeast corners of a geocoder bounding box; southwest uses the placedetails
 * package's type.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Southwest
import com.squareup.moshi.Json

data class Bounds(

    @field:Json(name="southwest")
    val southwest: Southwest? = null,

    @field:Json(name="northeast")
    val northeast: Northeast? = null
)
