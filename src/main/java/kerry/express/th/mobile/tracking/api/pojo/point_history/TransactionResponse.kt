/*
 * Wraps the bilingual message and the transaction list, which JSON names result.
 */
package kerry.express.th.mobile.tracking.api.pojo.point_history

import com.squareup.moshi.Json

data class TransactionResponse (

    @Json(name = "message")
    var message: Message?,

    @Json(name = "result")
    var transactionResult: List<TransactionResult>?

)
