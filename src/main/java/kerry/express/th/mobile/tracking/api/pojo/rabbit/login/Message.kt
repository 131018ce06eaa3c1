/*
 * Holds one text in Thai and English, either of which may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json

data class Message(
    @Json(name = "th")
    val th: String? = null,
    @Json(name = "en")
    val en: String? = null
)
