package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import com.squareup.moshi.Json as JsonKey

/**
 * Both URLs default to null; either may be missing independently.
 */
data class Image(
    @field:JsonKey(name = "imageUrl")
    val imageUrl: String? = null,

    @field:JsonKey(name = "actionUrl")
    val actionUrl: String? = null
)
