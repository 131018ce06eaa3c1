/*
 * Moshi target for an OTP request reply, holding its reference string and repeatTime integer, not
 * parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import com.squareup.moshi.Json

data class RequestOtpResponse(
        @field:Json(name = "reference")
        val reference: String? = "",
        @field:Json(name = "repeatTime")
        val repeatTime: Int? = 0)
