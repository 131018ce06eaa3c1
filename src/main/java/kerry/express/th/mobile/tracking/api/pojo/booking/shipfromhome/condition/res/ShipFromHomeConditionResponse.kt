/*
 * Pairs a two-language Condition with an integer id; an absent condition stays null and an absent
 * id becomes 0.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res

import com.squareup.moshi.Json

data class ShipFromHomeConditionResponse(
    @Json(name = "condition") val condition: Condition? = null,
    @Json(name = "id") val id: Int = 0
)
