package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import com.squareup.moshi.Json as a_2

/**
 * Localized text with Thai and English variants, each defaulting to empty.
 */
data class Display(
    @field:a_2(name = "th")
    val th: String = "",
    @field:a_2(name = "en")
    val en: String = ""
    )
