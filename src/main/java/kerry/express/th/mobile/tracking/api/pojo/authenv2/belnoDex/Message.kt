package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json as JsonKey

/**
 * Message block returned beside results; every field is nullable, so missing keys deserialize to
 * null.
 */
data class Message(
    @JsonKey(name = "code")
    val code: Int? = null,
    @JsonKey(name = "display")
    val display: Display? = null,
    @JsonKey(name = "detail")
    val detail: String? = null
)
