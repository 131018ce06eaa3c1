/*
 * Bilingual message pair, th and en, each left null when its key is absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response

import com.squareup.moshi.Json

data class Message(
    @field:Json(name = "th")
    val th: String? = null,
    @field:Json(name = "en")
    val en: String? = null
)
