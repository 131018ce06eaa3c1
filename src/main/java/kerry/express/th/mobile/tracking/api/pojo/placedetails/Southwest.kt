/*
 * Holds a Moshi-parsed longitude and latitude pair, both nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json

data class Southwest(

    @Json(name = "lng")
    val lng: Double? = null,

    @Json(name = "lat")
    val lat: Double? = null
)
