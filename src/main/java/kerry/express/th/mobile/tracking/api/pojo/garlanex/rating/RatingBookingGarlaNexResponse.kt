package kerry.express.th.mobile.tracking.api.pojo.garlanex.rating

import com.squareup.moshi.Json as JsonKey

/**
 * Reply to a rating call. Code, description and error flag are all nullable.
 */
data class RatingBookingGarlaNexResponse(
        @field:JsonKey(name = "code")
        var code: Int?,
        @field:JsonKey(name = "description")
        var description: String?,
        @field:JsonKey(name = "error")
        var error: Boolean?
)
