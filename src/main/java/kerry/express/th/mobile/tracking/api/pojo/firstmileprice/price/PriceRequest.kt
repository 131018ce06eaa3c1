package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.price

import com.squareup.moshi.Json as JsonKey

/**
 * JSON body for the price lookup; each field maps to the key in its JsonKey annotation, and any
 * field may be null.
 */
data class PriceRequest(
    @field:JsonKey(name = "bookingService")
    var bookingService: String?,
    @field:JsonKey(name = "packageSize")
    var packageSize: String?,
    @field:JsonKey(name = "recipientPostalCode")
    var recipientPostalCode: String?,
    @field:JsonKey(name = "recipientProvince")
    var recipientProvince: String?,
    @field:JsonKey(name = "senderPostalCode")
    var senderPostalCode: String?,
    @field:JsonKey(name = "senderProvince")
    var senderProvince: String?
)
