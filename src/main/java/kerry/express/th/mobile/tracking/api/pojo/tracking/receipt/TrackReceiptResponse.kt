package kerry.express.th.mobile.tracking.api.pojo.tracking.receipt

import com.squareup.moshi.Json as JsonKey

/**
 * The "Info" key is capitalised, unlike the others. Both the list and its elements may be null.
 */
data class TrackReceiptResponse(

    @JsonKey(name = "consignment")
    val consignment: List<ConsignmentItem?>? = null,

    @JsonKey(name = "Info")
    val info: Info? = null
)
