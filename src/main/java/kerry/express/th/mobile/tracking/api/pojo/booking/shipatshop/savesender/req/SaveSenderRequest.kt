package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.savesender.req

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to an empty string, so an omitted value is sent as an empty string rather
 * than left out.
 */
data class SaveSenderRequest(
        @JsonKey(name = "name")
        val name: String = "",
        @JsonKey(name = "mobileNo")
        val mobileNo: String = "",
        @JsonKey(name = "email")
        val email: String = "",
        @JsonKey(name = "address")
        val address: String = "")
