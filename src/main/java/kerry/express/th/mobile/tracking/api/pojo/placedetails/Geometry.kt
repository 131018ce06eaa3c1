/*
 * Place geometry pairing a viewport with a location; location uses the geocoder package's imported
 * Location, which shadows this package's own Location class.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder.Location
import com.squareup.moshi.Json

data class Geometry(
    @field:Json(name = "viewport")
    val viewport: Viewport? = null,
    @field:Json(name = "location")
    val location: Location? = null
)
