package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.deletebooking

import com.squareup.moshi.Json as JsonKey

/**
 * Serialized under the JSON keys bookingNo and cancelReason; either may be sent as null.
 */
data class DeleteBookingGarlaNexRequest(
        @field:JsonKey(name = "bookingNo")
        var bookingNo: String?,
        @field:JsonKey(name = "cancelReason")
        var cancelReason: String?
)
