/*
 * Holds the pickup service, sender postal code and coordinates that Moshi maps to the JSON keys
 * named in each annotation; every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickuptimeslot

import com.squareup.moshi.Json

data class PickupTimeSlotRequest(

        @Json(name = "pickupService")
        var pickupService: String?,

        @Json(name = "senderPostalCode")
        var senderPostalCode: String?,

        @Json(name = "latitude")
        var latitude: Double?,

        @Json(name = "longitude")
        var longitude: Double?
)
