/*
 * Maps a JSON reply with a pickup timestamp, a pickup date, a sender zip code and a message.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice

import com.squareup.moshi.Json

data class AvaliableServiceResponse(
    @Json(name = "pickupDateTimestamp") val pickupDateTimestamp: Long? = 0,
    @Json(name = "PickupDate") val pickupDate: Any? = null,
    @Json(name = "senderZipCode") val senderZipCode: String? = null,
    @Json(name = "message") val message: String? = null
)
