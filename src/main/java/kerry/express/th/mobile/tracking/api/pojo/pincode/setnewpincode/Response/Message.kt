package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response

import com.squareup.moshi.Json as JsonKey

/**
 * Mirrors the check response Message in a separate package; the two are distinct types.
 */
data class Message(
    @field:JsonKey(name = "th")
    val th: String? = null,
    @field:JsonKey(name = "en")
    val en: String? = null
)
