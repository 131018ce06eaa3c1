package kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus

import com.squareup.moshi.Json as JsonKey

/**
 * Defaults are empty strings, not null, yet an explicit JSON null can still give null.
 */
data class NotificationContent(
    @field:JsonKey(name = "th")
    val th: String? = "",

    @field:JsonKey(name = "en")
    val en: String? = ""
)
