package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Viewport
import com.squareup.moshi.Json as JsonKey

/**
 * Position data for a result; viewport, bounds and location are each optional.
 */
data class Geometry(

    @field:JsonKey(name="viewport")
    val viewport: Viewport? = null,

    @field:JsonKey(name="bounds")
    val bounds: Bounds? = null,

    @field:JsonKey(name="location")
    val location: Location? = null,

    @field:JsonKey(name="location_type")
    val locationType: String? = null
)
