/*
 * Holds an alert's image URL and action URL, null when absent from JSON.
 */
package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import com.squareup.moshi.Json

data class Image(
    @field:Json(name = "imageUrl")
    val imageUrl: String? = null,

    @field:Json(name = "actionUrl")
    val actionUrl: String? = null
)
