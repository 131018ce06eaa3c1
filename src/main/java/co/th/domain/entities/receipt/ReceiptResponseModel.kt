/*
 * Holds a receipt URL plus a flag saying whether the receipt is temporary.
 */
package co.th.domain.entities.receipt

data class ReceiptResponseModel(
    val isTempReceipt: Boolean,
    val receiptUrl: String
)
