package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are nullable with null defaults, so an absent key yields null rather than an error.
 */
data class Info(

    @JsonKey(name = "receiptNo")
    val receiptNo: String? = null,

    @JsonKey(name = "receiptTimestamp")
    val receiptTimestamp: Int? = null,

    @JsonKey(name = "receiptDate")
    val receiptDate: String? = null,

    @JsonKey(name = "dropPointLocation")
    val dropPointLocation: String? = null
)
