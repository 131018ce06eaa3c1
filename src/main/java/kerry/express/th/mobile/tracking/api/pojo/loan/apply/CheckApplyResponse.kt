package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json as JsonKey

/**
 * Both fields are nullable, so callers must handle a missing message or result.
 */
data class CheckApplyResponse(
    @field:JsonKey(name = "message") var message: Message?,
    @field:JsonKey(name = "result") var result: Result?
) {
    /**
     * Holds the same text in English and Thai.
     */
    data class Message(
        @field:JsonKey(name = "en") var en: String?,
        @field:JsonKey(name = "th") var th: String?
    )

    /**
     * isApply is a nullable Boolean; null is distinct from false.
     */
    data class Result(
        @field:JsonKey(name = "isApply") var isApply: Boolean?,
        @field:JsonKey(name = "formUrl") var formUrl: String?
    )
}
