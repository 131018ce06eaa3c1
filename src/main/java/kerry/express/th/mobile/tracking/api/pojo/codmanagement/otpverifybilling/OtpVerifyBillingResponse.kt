/*
 * Models the reply to an OTP billing verification: a code and detail, nested display text, and a
 * result with COD member and member ID.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling

import com.squareup.moshi.Json

data class OtpVerifyBillingResponse(
        @Json(name = "code") var code: String?,
        @Json(name = "detail") var detail: String?,
        @Json(name = "display") var display: Display?,
        @Json(name = "result") var result: Result?
) {

    /**
     * Holds the same text in two languages, keyed en and th.
     */
    data class Display(
            @Json(name = "en") var en: String?,
            @Json(name = "th") var th: String?
    )

    data class Result(
            @Json(name = "codMember") var codMember: String?,
            @Json(name = "memberID") var memberID: String?
    )
}
