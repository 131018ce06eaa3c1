package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res

import com.squareup.moshi.Json as JsonKey

/**
 * Holds one message in two languages, keyed "th" and "en"; a missing language reads as "".
 */
data class Display(
    @field:JsonKey(name = "th")
    val th: String = "",
    @field:JsonKey(name = "en")
    val en: String = ""
)
