/*
 * Groups a result's viewport, bounds, location and location type; Viewport comes from the
 * placedetails package, and each property defaults to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Viewport
import com.squareup.moshi.Json

data class Geometry(

    @field:Json(name="viewport")
    val viewport: Viewport? = null,

    @field:Json(name="bounds")
    val bounds: Bounds? = null,

    @field:Json(name="location")
    val location: Location? = null,

    @field:Json(name="location_type")
    val locationType: String? = null
)
