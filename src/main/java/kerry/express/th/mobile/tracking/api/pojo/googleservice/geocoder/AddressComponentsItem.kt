/*
 * One address component of a geocoder result: its type tags plus short and long name forms.
 */
package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import com.squareup.moshi.Json

data class AddressComponentsItem(

    @field:Json(name="types")
    val types: List<String>? = null,

    @field:Json(name="short_name")
    val shortName: String? = null,

    @field:Json(name="long_name")
    val longName: String? = null
)
