/*
 * Moshi-mapped JSON body with booking and driver IDs, an integer score and suggestion text, each
 * nullable and optional at construction.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.rating

import com.squareup.moshi.Json

data class RatingBookingGarlaNexRequest(
        @field:Json(name = "bookingId")
        var bookingId: String?,
        @field:Json(name = "driverId")
        var driverId: String?,
        @field:Json(name = "score")
        var score: Int?,
        @field:Json(name = "suggestion")
        var suggestion: String?
)
