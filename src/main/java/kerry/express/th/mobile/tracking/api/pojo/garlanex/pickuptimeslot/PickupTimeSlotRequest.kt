package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickuptimeslot

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable and mutable, so a request can be built with any subset set; the
 * annotations fix the JSON keys independently of property names.
 */
data class PickupTimeSlotRequest(

        @JsonKey(name = "pickupService")
        var pickupService: String?,

        @JsonKey(name = "senderPostalCode")
        var senderPostalCode: String?,

        @JsonKey(name = "latitude")
        var latitude: Double?,

        @JsonKey(name = "longitude")
        var longitude: Double?
)
