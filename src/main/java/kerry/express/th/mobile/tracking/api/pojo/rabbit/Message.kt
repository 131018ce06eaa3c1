/*
 * Holds the th and en strings of a JSON object, each nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit

import com.squareup.moshi.Json

data class Message(
    @Json(name = "th")
    val th: String? = null,
    @Json(name = "en")
    val en: String? = null
)
