package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling

import com.squareup.moshi.Json as a_2

/**
 * Outcome of the billing OTP check: code and detail carry status, display carries messages in two
 * languages.
 */
data class OtpVerifyBillingResponse(
        @a_2(name = "code") var code: String?,
        @a_2(name = "detail") var detail: String?,
        @a_2(name = "display") var display: Display?,
        @a_2(name = "result") var result: Result?
) {

    data class Display(
            @a_2(name = "en") var en: String?,
            @a_2(name = "th") var th: String?
    )

    /**
     * Both ids are nullable, so callers must handle an absent result.
     */
    data class Result(
            @a_2(name = "codMember") var codMember: String?,
            @a_2(name = "memberID") var memberID: String?
    )
}
