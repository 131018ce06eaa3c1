package kerry.express.th.mobile.tracking.api.pojo.loan.whitelist

import com.squareup.moshi.Json as a_2

/**
 * Both parts are nullable; a reply without "result" leaves result null, which callers must treat
 * apart from isActive false.
 */
data class CheckWhitelistResponse(

    @field:a_2(name = "message")
    var message: Message?,

    @field:a_2(name = "result")
    var result: Result?

) {
    /**
     * Holds one text per language, English and Thai.
     */
    data class Message(

        @field:a_2(name = "en")
        var en: String?,

        @field:a_2(name = "th")
        var th: String?

    )

    data class Result(

        @field:a_2(name = "isActive")
        var isActive: Boolean?

    )
}
