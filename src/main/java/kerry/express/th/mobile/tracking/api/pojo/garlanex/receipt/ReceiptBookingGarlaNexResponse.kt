package kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt

import com.squareup.moshi.Json as JsonKey

/**
 * Reply to a receipt lookup. Result is nullable, so check for null before reading the receipt.
 */
data class ReceiptBookingGarlaNexResponse(
        @field:JsonKey(name = "code")
        var code: Int?,
        @field:JsonKey(name = "description")
        var description: String?,
        @field:JsonKey(name = "error")
        var error: Boolean?,
        @field:JsonKey(name = "result")
        var result: Result?
) {
    /**
     * Receipt location and isTemp flag, both nullable.
     */
    data class Result(
            @field:JsonKey(name = "receiptUrl")
            var receiptUrl: String?,
            @field:JsonKey(name = "isTemp")
            var isTemp: Boolean?
    )
}
