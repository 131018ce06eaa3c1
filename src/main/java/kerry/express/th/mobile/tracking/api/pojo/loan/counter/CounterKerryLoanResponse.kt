/*
 * Models the loan counter reply: a message in English and Thai, plus a result holding an integer
 * counter. Every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.counter

import com.squareup.moshi.Json

/**
 * Response with the loan counter
 */

data class CounterKerryLoanResponse(
    @field:Json(name = "message")
    var message: Message?,
    @field:Json(name = "result")
    var result: Result?
) {
    data class Message(
        @field:Json(name = "en")
        var en: String?,
        @field:Json(name = "th")
        var th: String?
    )

    /**
     * Because the counter is typed Int?, it can be null instead of zero.
     */
    data class Result(
        @field:Json(name = "counter")
        var counter: Int?
    )
}
