package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.res

import com.squareup.moshi.Json as JsonKey

/**
 * Fields default to empty strings and zero, but explicit JSON nulls are still allowed.
 */
data class ShipFromHomeAddOrderResponse(
    @JsonKey(name = "bookingNo") val bookingNo: String? = "",
    @JsonKey(name = "date") val date: String? = "",
    @JsonKey(name = "orderNo") val orderNo: String? = "",
    @JsonKey(name = "timestamp") val timestamp: Long? = 0
)
