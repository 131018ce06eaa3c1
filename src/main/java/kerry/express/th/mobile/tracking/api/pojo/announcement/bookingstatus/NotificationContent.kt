/*
 * Thai and English notification text; missing keys default to empty strings, not null.
 */
package kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus

import com.squareup.moshi.Json

data class NotificationContent(
    @field:Json(name = "th")
    val th: String? = "",

    @field:Json(name = "en")
    val en: String? = ""
)
