/*
 * Holds the reference and token carried in CodOtpReqResponse.result, both empty strings by
 * default.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request

import com.squareup.moshi.Json

data class Result(
        @Json(name = "reference")
        val reference: String = "",
        @Json(name = "token")
        val token: String = ""
)
