package co.th.data.models.remote.receipt

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Both fields may be null when the server omits them.
 */
data class ReceiptResponse(
    @SerializedKey("isTempReceipt")
    val isTempReceipt: Boolean? = null,

    @SerializedKey("receiptUrl")
    val receiptUrl: String? = null
)
