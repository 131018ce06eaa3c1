/*
 * Moshi maps this request body to and from JSON, with one nullable string for each weekday and one
 * for holidays.
 */
package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json

/**
 * Every property is a nullable var with no default, so callers must pass all eight values, nulls
 * included.
 */
data class SetupPreCallRequest(
    @Json(name = "callFriday")
    var callFriday: String?,
    @Json(name = "callHoliday")
    var callHoliday: String?,
    @Json(name = "callMonday")
    var callMonday: String?,
    @Json(name = "callSaturday")
    var callSaturday: String?,
    @Json(name = "callSunday")
    var callSunday: String?,
    @Json(name = "callThursday")
    var callThursday: String?,
    @Json(name = "callTuesday")
    var callTuesday: String?,
    @Json(name = "callWednesday")
    var callWednesday: String?
)
