package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice

import com.squareup.moshi.Json as JsonKey

/**
 * "PickupDate" is capitalised in JSON, and its value's shape is left untyped as Any.
 */
data class AvaliableServiceResponse(
    @JsonKey(name = "pickupDateTimestamp") val pickupDateTimestamp: Long? = 0,
    @JsonKey(name = "PickupDate") val pickupDate: Any? = null,
    @JsonKey(name = "senderZipCode") val senderZipCode: String? = null,
    @JsonKey(name = "message") val message: String? = null
)
