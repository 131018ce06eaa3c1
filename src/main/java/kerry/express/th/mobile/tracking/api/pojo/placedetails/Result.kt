/*
 * Place result with formatted address, name, type list and geometry; geometry resolves to the
 * geocoder package's imported Geometry, not the Geometry declared beside this class, so decoding
 * follows that type's fields. Every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder.Geometry
import com.squareup.moshi.Json

data class Result(
    @field:Json(name = "formatted_address")
    val formattedAddress: String? = null,
    @field:Json(name = "types")
    val types: List<String>? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "geometry")
    val geometry: Geometry? = null
)
