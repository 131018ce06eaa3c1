package kerry.express.th.mobile.tracking.api.pojo.loan.counter

import com.squareup.moshi.Json as JsonKey

/**
 * Response with the loan counter
 */

data class CounterKerryLoanResponse(
    @field:JsonKey(name = "message")
    var message: Message?,
    @field:JsonKey(name = "result")
    var result: Result?
) {
    /**
     * Same en/th pair as the apply response, but a separate type, so the two can change
     * independently.
     */
    data class Message(
        @field:JsonKey(name = "en")
        var en: String?,
        @field:JsonKey(name = "th")
        var th: String?
    )

    /**
     * counter is nullable Int, so an absent or null "counter" key yields null rather than zero.
     */
    data class Result(
        @field:JsonKey(name = "counter")
        var counter: Int?
    )
}
