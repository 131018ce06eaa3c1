/*
 * Moshi-mapped reply to a booking cancellation, with the same code, description and error fields
 * as the draft-save reply and no payload.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.deletebooking

import com.squareup.moshi.Json

data class DeleteBookingGarlaNexResponse(
        @field:Json(name = "code")
        var code: Int?,
        @field:Json(name = "description")
        var description: String?,
        @field:Json(name = "error")
        var error: Boolean?
)
