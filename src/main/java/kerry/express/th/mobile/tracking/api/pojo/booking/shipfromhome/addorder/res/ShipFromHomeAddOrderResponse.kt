/*
 * Maps a JSON reply with a booking number, order number, date text and numeric timestamp; a key
 * sent as null yields null, not the default.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.res

import com.squareup.moshi.Json

data class ShipFromHomeAddOrderResponse(
    @Json(name = "bookingNo") val bookingNo: String? = "",
    @Json(name = "date") val date: String? = "",
    @Json(name = "orderNo") val orderNo: String? = "",
    @Json(name = "timestamp") val timestamp: Long? = 0
)
