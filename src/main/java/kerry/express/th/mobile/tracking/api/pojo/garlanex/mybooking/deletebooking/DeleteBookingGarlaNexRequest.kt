/*
 * Moshi-mapped request body naming the booking to cancel and the reason given for cancelling it.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.deletebooking

import com.squareup.moshi.Json

data class DeleteBookingGarlaNexRequest(
        @field:Json(name = "bookingNo")
        var bookingNo: String?,
        @field:Json(name = "cancelReason")
        var cancelReason: String?
)
