/*
 * Moshi model for an image URL and its action URL; both stay null when their keys are missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.advertisement.res

import com.squareup.moshi.Json

data class Image(
    @field:Json(name = "imageUrl")
    val imageUrl: String? = null,
    @field:Json(name = "actionUrl")
    val actionUrl: String? = null
)
