/*
 * Moshi model of the reply: an en/th message pair plus a result holding an isApply flag and a
 * formUrl.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json

data class CheckApplyResponse(
    @field:Json(name = "message") var message: Message?,
    @field:Json(name = "result") var result: Result?
) {
    data class Message(
        @field:Json(name = "en") var en: String?,
        @field:Json(name = "th") var th: String?
    )

    /**
     * Both fields are nullable, so a missing isApply parses as null rather than false.
     */
    data class Result(
        @field:Json(name = "isApply") var isApply: Boolean?,
        @field:Json(name = "formUrl") var formUrl: String?
    )
}
