package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import com.squareup.moshi.Json as JsonKey

/**
 * Same "th"/"en" layout as Message, kept as a separate type; both nullable.
 */
data class Title(
    @field:JsonKey(name = "th")
    val th: String? = null,

    @field:JsonKey(name = "en")
    val en: String? = null
)
