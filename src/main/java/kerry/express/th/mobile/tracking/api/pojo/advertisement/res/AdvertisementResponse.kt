package kerry.express.th.mobile.tracking.api.pojo.advertisement.res

import kerry.express.th.mobile.tracking.api.pojo.alertmessage.Image
import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so a payload missing any key still parses; callers must null-check
 * image, id and config.
 */
data class AdvertisementResponse(
    @field:JsonKey(name = "image")
    val image: Image? = null,
    @field:JsonKey(name = "id")
    val id: Int? = null,
    @field:JsonKey(name = "config")
    val config: Config? = null
)
