/*
 * Moshi-mapped reply with the same code, description and error fields as the rating reply, plus a
 * nested result object.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt

import com.squareup.moshi.Json

data class ReceiptBookingGarlaNexResponse(
        @field:Json(name = "code")
        var code: Int?,
        @field:Json(name = "description")
        var description: String?,
        @field:Json(name = "error")
        var error: Boolean?,
        @field:Json(name = "result")
        var result: Result?
) {
    /**
     * Maps the JSON object under "result", carrying a receipt URL and an isTemp flag, both
     * nullable.
     */
    data class Result(
            @field:Json(name = "receiptUrl")
            var receiptUrl: String?,
            @field:Json(name = "isTemp")
            var isTemp: Boolean?
    )
}
