package kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so a payload that omits any key still deserializes; callers must
 * null-check before use.
 */
data class CreateBookingGarlaNexResponse(
        @field:JsonKey(name = "code")
        var code: Int?,
        @field:JsonKey(name = "description")
        var description: String?,
        @field:JsonKey(name = "error")
        var error: Boolean?,
        @field:JsonKey(name = "result")
        var result: Result?
)
{
    /**
     * Holds only the booking number.
     */
    data class Result(
            @field:JsonKey(name = "bookingNo")
            var bookingNo: String?
    )
}
