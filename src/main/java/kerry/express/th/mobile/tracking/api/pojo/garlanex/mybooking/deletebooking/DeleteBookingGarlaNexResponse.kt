package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.deletebooking

import com.squareup.moshi.Json as JsonKey

/**
 * Same code, description and error shape as the other first-mile responses; every field may be
 * null.
 */
data class DeleteBookingGarlaNexResponse(
        @field:JsonKey(name = "code")
        var code: Int?,
        @field:JsonKey(name = "description")
        var description: String?,
        @field:JsonKey(name = "error")
        var error: Boolean?
)
