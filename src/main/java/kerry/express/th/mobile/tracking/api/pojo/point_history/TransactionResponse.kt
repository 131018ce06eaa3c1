package kerry.express.th.mobile.tracking.api.pojo.point_history

import com.squareup.moshi.Json as JsonKey

/**
 * The JSON key "result" maps to transactionResult; both fields may be null.
 */
data class TransactionResponse (

    @JsonKey(name = "message")
    var message: Message?,

    @JsonKey(name = "result")
    var transactionResult: List<TransactionResult>?

)
