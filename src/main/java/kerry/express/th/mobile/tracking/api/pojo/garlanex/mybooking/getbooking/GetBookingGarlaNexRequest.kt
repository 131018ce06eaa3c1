/*
 * Moshi-mapped paging request for the booking list, giving a page number, a page size and a status
 * filter, all nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking

import com.squareup.moshi.Json

data class GetBookingGarlaNexRequest(
        @field:Json(name = "page")
        var page: Int?,
        @field:Json(name = "perPage")
        var perPage: Int?,
        @field:Json(name = "bookingStatus")
        var bookingStatus: String?
)
