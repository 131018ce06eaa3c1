/*
 * Gson model for a receipt reply holding a nullable temporary-receipt flag and a receipt URL.
 */
package co.th.data.models.remote.receipt

import com.google.gson.annotations.SerializedName

/**
 * All defaults give a no-argument constructor, so either field left out of the JSON stays null.
 */
data class ReceiptResponse(
    @SerializedName("isTempReceipt")
    val isTempReceipt: Boolean? = null,

    @SerializedName("receiptUrl")
    val receiptUrl: String? = null
)
