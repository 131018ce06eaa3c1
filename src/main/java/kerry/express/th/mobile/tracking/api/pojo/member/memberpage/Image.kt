package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import com.squareup.moshi.Json as a_2

/**
 * Both URLs are nullable; an image can arrive with no action.
 */
data class Image(
        @a_2(name = "imageUrl") val imageUrl: String? = null,
        @a_2(name = "actionUrl") val actionUrl: String? = null)
