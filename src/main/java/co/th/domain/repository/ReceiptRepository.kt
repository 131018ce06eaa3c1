/*
 * Declares one suspend call that turns a ReceiptRequestModel into a Flow of ApiResult around an
 * ApiResponse2 holding the receipt model.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse2
import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Receipts; implemented by ReceiptRepositoryImpl.
 */
interface ReceiptRepository {
    suspend fun getReceipt(model: ReceiptRequestModel): Flow<ApiResult<ApiResponse2<ReceiptResponseModel>>>
}
