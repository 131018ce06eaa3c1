package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are nullable vars, so a reply without consignee_setup or ResultCode is still read,
 * and the caller must handle null.
 */
data class GetConPreferenceResponse(
    @field:JsonKey(name = "consignee_setup")
    var consigneeSetup: ConsigneeSetup?,
    @field:JsonKey(name = "ResultCode")
    var resultCode: String?,
    @field:JsonKey(name = "ResultDescription")
    var resultDescription: String?
) {
    /**
     * Each day, the holiday setting, lastupdate and mobile_no are held as raw nullable strings
     * exactly as the JSON keys name them; no parsing or checking happens here.
     */
    data class ConsigneeSetup(
        @field:JsonKey(name = "call_friday")
        var callFriday: String?,
        @field:JsonKey(name = "call_holiday")
        var callHoliday: String?,
        @field:JsonKey(name = "call_monday")
        var callMonday: String?,
        @field:JsonKey(name = "call_saturday")
        var callSaturday: String?,
        @field:JsonKey(name = "call_sunday")
        var callSunday: String?,
        @field:JsonKey(name = "call_thursday")
        var callThursday: String?,
        @field:JsonKey(name = "call_tuesday")
        var callTuesday: String?,
        @field:JsonKey(name = "call_wednesday")
        var callWednesday: String?,
        @field:JsonKey(name = "lastupdate")
        var lastupdate: String?,
        @field:JsonKey(name = "mobile_no")
        var mobileNo: String?
    )
}
