/*
 * Holds nullable th and en strings parsed from a JSON object.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import com.squareup.moshi.Json

data class Message(
    @Json(name = "th")
    val th: String? = null,
    @Json(name = "en")
    val en: String? = null
)
