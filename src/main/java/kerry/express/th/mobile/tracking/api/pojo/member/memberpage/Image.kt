/*
 * Holds an image URL and an action URL; either may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import com.squareup.moshi.Json

data class Image(
        @Json(name = "imageUrl") val imageUrl: String? = null,
        @Json(name = "actionUrl") val actionUrl: String? = null)
