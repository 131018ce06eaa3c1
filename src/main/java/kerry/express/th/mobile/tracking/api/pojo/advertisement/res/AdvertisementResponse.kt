/*
 * Moshi model for an advertisement response, holding an optional id, image and config, each left
 * null when its JSON key is missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.advertisement.res

import kerry.express.th.mobile.tracking.api.pojo.alertmessage.Image
import com.squareup.moshi.Json

/**
 * The explicit import means image uses the alertmessage Image class, not the Image declared in
 * this package.
 */
data class AdvertisementResponse(
    @field:Json(name = "image")
    val image: Image? = null,
    @field:Json(name = "id")
    val id: Int? = null,
    @field:Json(name = "config")
    val config: Config? = null
)
