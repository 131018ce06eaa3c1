/*
 * Builds an API response carrying the domain receipt model by passing the new model and the
 * original response to withValue; with no data, isTempReceipt is false and receiptUrl is empty.
 */
package app.mapper.receipt

import app.network.ResourceMetaCopier.withValue
import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.receipt.ReceiptResponse
import co.th.domain.entities.receipt.ReceiptResponseModel

fun ApiResponse<ReceiptResponse>.toReceiptModel(): ApiResponse<ReceiptResponseModel> {
    return withValue(
        ReceiptResponseModel(
            isTempReceipt = this.data?.isTempReceipt == true,
            receiptUrl = this.data?.receiptUrl.orEmpty()
        ),
        this
    )
}
