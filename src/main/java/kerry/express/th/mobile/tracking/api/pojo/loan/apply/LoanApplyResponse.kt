/*
 * Models the reply to a loan application: an English and Thai message, plus a result carrying a
 * form URL. Every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json

data class LoanApplyResponse(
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

    data class Result(
        @field:Json(name = "formUrl")
        var formUrl: String?
    )
}
