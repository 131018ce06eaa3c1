package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.price

import com.squareup.moshi.Json

/**
 * JSON body for the price lookup; each field maps to the key in its Json annotation, and any
 * field may be null.
 */
data class PriceRequest(
    @field:Json(name = "bookingService")
    var bookingService: String?,
    @field:Json(name = "packageSize")
    var packageSize: String?,
    @field:Json(name = "recipientPostalCode")
    var recipientPostalCode: String?,
    @field:Json(name = "recipientProvince")
    var recipientProvince: String?,
    @field:Json(name = "senderPostalCode")
    var senderPostalCode: String?,
    @field:Json(name = "senderProvince")
    var senderProvince: String?
)
