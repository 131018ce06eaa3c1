/*
 * Holds one message text per language, th and en; both are nullable, so absent keys stay null.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response

import com.squareup.moshi.Json

data class Message(
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
