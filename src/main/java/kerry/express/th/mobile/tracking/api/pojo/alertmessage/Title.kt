/*
 * Thai and English title text, each null when its JSON key is absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import com.squareup.moshi.Json

data class Title(
    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
)
