/*
 * Moshi-mapped request body carrying a sender's name, mobile number, email and address, each
 * defaulting to an empty string.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.savesender.req

import com.squareup.moshi.Json

data class SaveSenderRequest(
        @Json(name = "name")
        val name: String = "",
        @Json(name = "mobileNo")
        val mobileNo: String = "",
        @Json(name = "email")
        val email: String = "",
        @Json(name = "address")
        val address: String = "")
