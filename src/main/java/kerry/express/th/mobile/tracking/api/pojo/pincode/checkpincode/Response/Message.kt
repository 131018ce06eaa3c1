package kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the same text in Thai and English; either side is null when its key is absent.
 */
data class Message(
    @field:JsonKey(name = "th")
    val th: String? = null,
    @field:JsonKey(name = "en")
    val en: String? = null
)
