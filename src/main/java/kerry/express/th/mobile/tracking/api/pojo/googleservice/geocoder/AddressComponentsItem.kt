package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json as JsonKey

/**
 * One part of a geocoded address; types labels which part it is.
 */
data class AddressComponentsItem(

    @field:JsonKey(name="types")
    val types: List<String>? = null,

    @field:JsonKey(name="short_name")
    val shortName: String? = null,

    @field:JsonKey(name="long_name")
    val longName: String? = null
)
