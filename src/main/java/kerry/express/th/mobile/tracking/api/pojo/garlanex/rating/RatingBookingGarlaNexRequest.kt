package kerry.express.th.mobile.tracking.api.pojo.garlanex.rating

import com.squareup.moshi.Json as JsonKey

/**
 * Body of a first-mile booking rating call. Every field is nullable, so any of them may be left
 * unset.
 */
data class RatingBookingGarlaNexRequest(
        @field:JsonKey(name = "bookingId")
        var bookingId: String?,
        @field:JsonKey(name = "driverId")
        var driverId: String?,
        @field:JsonKey(name = "score")
        var score: Int?,
        @field:JsonKey(name = "suggestion")
        var suggestion: String?
)
