package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json as JsonKey

/**
 * Each field maps to the JSON key named in its annotation. All days are nullable strings, so an
 * unset day is null, not an empty value.
 */
data class SetupPreCallRequest(
    @JsonKey(name = "callFriday")
    var callFriday: String?,
    @JsonKey(name = "callHoliday")
    var callHoliday: String?,
    @JsonKey(name = "callMonday")
    var callMonday: String?,
    @JsonKey(name = "callSaturday")
    var callSaturday: String?,
    @JsonKey(name = "callSunday")
    var callSunday: String?,
    @JsonKey(name = "callThursday")
    var callThursday: String?,
    @JsonKey(name = "callTuesday")
    var callTuesday: String?,
    @JsonKey(name = "callWednesday")
    var callWednesday: String?
)
