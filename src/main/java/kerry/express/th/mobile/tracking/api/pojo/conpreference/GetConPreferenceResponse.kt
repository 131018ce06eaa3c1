/*
 * Models a parsed Moshi response with a result code, a description and an optional nested
 * ConsigneeSetup record. Every property is a nullable var, so callers must null-check each one
 * before use and may reassign it after parsing.
 */
package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json

data class GetConPreferenceResponse(
    @field:Json(name = "consignee_setup")
    var consigneeSetup: ConsigneeSetup?,
    @field:Json(name = "ResultCode")
    var resultCode: String?,
    @field:Json(name = "ResultDescription")
    var resultDescription: String?
) {
    /**
     * Holds one string per weekday plus a holiday value, read from the call_* keys, along with
     * lastupdate and mobile_no. All values stay raw strings and any may be null; nothing here
     * parses or checks them.
     */
    data class ConsigneeSetup(
        @field:Json(name = "call_friday")
        var callFriday: String?,
        @field:Json(name = "call_holiday")
        var callHoliday: String?,
        @field:Json(name = "call_monday")
        var callMonday: String?,
        @field:Json(name = "call_saturday")
        var callSaturday: String?,
        @field:Json(name = "call_sunday")
        var callSunday: String?,
        @field:Json(name = "call_thursday")
        var callThursday: String?,
        @field:Json(name = "call_tuesday")
        var callTuesday: String?,
        @field:Json(name = "call_wednesday")
        var callWednesday: String?,
        @field:Json(name = "lastupdate")
        var lastupdate: String?,
        @field:Json(name = "mobile_no")
        var mobileNo: String?
    )
}
