/*
 * Moshi-mapped reply to the rating request, holding a numeric code, a description and an error
 * flag, all nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.rating

import com.squareup.moshi.Json

data class RatingBookingGarlaNexResponse(
        @field:Json(name = "code")
        var code: Int?,
        @field:Json(name = "description")
        var description: String?,
        @field:Json(name = "error")
        var error: Boolean?
)
