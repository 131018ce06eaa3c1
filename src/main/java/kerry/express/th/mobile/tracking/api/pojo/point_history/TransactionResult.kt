package kerry.express.th.mobile.tracking.api.pojo.point_history

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so an entry with any key missing still parses.
 */
data class TransactionResult (

    @JsonKey(name = "amount")
    var amount: Double?,

    @JsonKey(name = "customerId")
    var customerId: Int?,

    @JsonKey(name = "location")
    var location: String?,

    @JsonKey(name = "pos")
    var pos: String?,

    @JsonKey(name = "remarkEn")
    var remarkEn: String?,

    @JsonKey(name = "remarkTh")
    var remarkTh: String?,

    @JsonKey(name = "source")
    var source: String?,

    @JsonKey(name = "trackingDate")
    var trackingDate: String?,

    @JsonKey(name = "trackingId")
    var trackingId: Int?,

    @JsonKey(name = "transactionType")
    var transactionType: String?,

    @JsonKey(name = "valueType")
    var valueType: String?
)
