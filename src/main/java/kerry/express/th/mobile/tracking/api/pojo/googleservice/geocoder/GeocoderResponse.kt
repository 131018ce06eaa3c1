package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json as JsonKey

/**
 * One geocoder result; all fields default to null, so an absent JSON key leaves that property
 * null.
 */
data class GeocoderResponse(

    @field:JsonKey(name="formatted_address")
    val formattedAddress: String? = null,

    @field:JsonKey(name="types")
    val types: List<String>? = null,

    @field:JsonKey(name="geometry")
    val geometry: Geometry? = null,

    @field:JsonKey(name="address_components")
    val addressComponents: List<AddressComponentsItem>? = null,

    @field:JsonKey(name="place_id")
    val placeId: String? = null
)
