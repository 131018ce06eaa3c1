package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res

import com.squareup.moshi.Json as JsonKey

/**
 * A missing condition stays null while a missing id becomes zero.
 */
data class ShipFromHomeConditionResponse(
    @JsonKey(name = "condition") val condition: Condition? = null,
    @JsonKey(name = "id") val id: Int = 0
)
