/*
 * One geocoder result: Moshi fills each property from the snake_case key in its annotation,
 * nesting Geometry and AddressComponentsItem entries; every property defaults to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json

data class GeocoderResponse(

    @field:Json(name="formatted_address")
    val formattedAddress: String? = null,

    @field:Json(name="types")
    val types: List<String>? = null,

    @field:Json(name="geometry")
    val geometry: Geometry? = null,

    @field:Json(name="address_components")
    val addressComponents: List<AddressComponentsItem>? = null,

    @field:Json(name="place_id")
    val placeId: String? = null
)
