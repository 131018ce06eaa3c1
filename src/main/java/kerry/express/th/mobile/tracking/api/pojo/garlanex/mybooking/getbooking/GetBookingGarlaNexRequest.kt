package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking

import com.squareup.moshi.Json as JsonKey

/**
 * Paging and status filter for the booking list; any field may be null.
 */
data class GetBookingGarlaNexRequest(
        @field:JsonKey(name = "page")
        var page: Int?,
        @field:JsonKey(name = "perPage")
        var perPage: Int?,
        @field:JsonKey(name = "bookingStatus")
        var bookingStatus: String?
)
