package kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder

import kerry.express.th.mobile.tracking.api.pojo.placedetails.Southwest
import com.squareup.moshi.Json as JsonKey

/**
 * Box given by its southwest and northeast corners; either may be missing.
 */
data class Bounds(

    @field:JsonKey(name="southwest")
    val southwest: Southwest? = null,

    @field:JsonKey(name="northeast")
    val northeast: Northeast? = null
)
