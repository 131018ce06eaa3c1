package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json as JsonKey

/**
 * Both fields are nullable, so a body missing either one still parses; callers must null-check
 * before trusting success.
 */
data class DeleteShipmentResponse(
    @field:JsonKey(name = "errors")
    val errors: List<Error>?,
    @field:JsonKey(name = "success")
    val success: Boolean?
) {
    /**
     * Each error pairs a code with a message given in English and Thai.
     */
    data class Error(
        @field:JsonKey(name = "code")
        val code: String?,
        @field:JsonKey(name = "message")
        val message: Message?
    )

    data class Message(
        @field:JsonKey(name = "en")
        val en: String?,
        @field:JsonKey(name = "th")
        val th: String?
    )
}
