/*
 * Hands a receipt request to the receipt repository; invoke and getReceipt make the same call.
 */
package receipt

import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.domain.repository.ReceiptRepository

/**
 * Loads an e-receipt or e-tax invoice.
 */
class GetReceiptUseCase(
    private val receiptRepository: ReceiptRepository
) {
    suspend operator fun invoke(model: ReceiptRequestModel) = receiptRepository.getReceipt(model)

    suspend fun getReceipt(model: ReceiptRequestModel) = invoke(model)
}
