/*
 * Moshi model of a whitelist check reply: a bilingual message and a result whose isActive flag may
 * be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.whitelist

import com.squareup.moshi.Json

data class CheckWhitelistResponse(

    @field:Json(name = "message")
    var message: Message?,

    @field:Json(name = "result")
    var result: Result?

) {
    /**
     * Holds the same text in English (en) and Thai (th), and either may be null.
     */
    data class Message(

        @field:Json(name = "en")
        var en: String?,

        @field:Json(name = "th")
        var th: String?

    )

    data class Result(

        @field:Json(name = "isActive")
        var isActive: Boolean?

    )
}
