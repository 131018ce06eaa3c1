package kerry.express.th.mobile.tracking.api.pojo.placedetails

import kerry.express.th.mobile.tracking.api.pojo.googleservice.geocoder.Northeast
import com.squareup.moshi.Json as JsonKey

/**
 * Either corner may be absent; callers must null-check before building bounds.
 */
data class Viewport(

    @JsonKey(name = "southwest")
    val southwest: Southwest? = null,

    @JsonKey(name = "northeast")
    val northeast: Northeast? = null
)
