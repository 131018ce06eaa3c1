package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so a response missing "message" or "result" still parses; callers must
 * check before reading formUrl.
 */
data class LoanApplyResponse(
    @field:JsonKey(name = "message")
    var message: Message?,
    @field:JsonKey(name = "result")
    var result: Result?
) {
    data class Message(
        @field:JsonKey(name = "en")
        var en: String?,
        @field:JsonKey(name = "th")
        var th: String?
    )

    data class Result(
        @field:JsonKey(name = "formUrl")
        var formUrl: String?
    )
}
