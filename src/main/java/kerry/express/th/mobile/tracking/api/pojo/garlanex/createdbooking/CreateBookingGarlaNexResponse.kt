/*
 * Moshi-mapped reply to creating a booking, with a code, description and error flag, and the new
 * booking number nested under result.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking

import com.squareup.moshi.Json

data class CreateBookingGarlaNexResponse(
        @field:Json(name = "code")
        var code: Int?,
        @field:Json(name = "description")
        var description: String?,
        @field:Json(name = "error")
        var error: Boolean?,
        @field:Json(name = "result")
        var result: Result?
)
{
    /**
     * Both result and bookingNo are nullable, so reading the booking number takes a null check at
     * each level.
     */
    data class Result(
            @field:Json(name = "bookingNo")
            var bookingNo: String?
    )
}
