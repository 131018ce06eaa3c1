/*
 * Wraps one remote receipt fetch in a cold flow. Each collection calls fetchReceipt once and emits
 * at most one value: Loading, a Success mapped to the domain receipt model, or the Failure passed
 * through unchanged.
 */
package co.th.data.repositoriesImp

import app.mapper.receipt.toReceiptModel
import co.th.api.RemoteApi
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import co.th.domain.repository.ReceiptRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReceiptRepositoryImpl (
    private val garlaNexRemote: RemoteApi
): ReceiptRepository{

    override suspend fun getReceipt(model: ReceiptRequestModel): Flow<ApiResult<ApiResponse2<ReceiptResponseModel>>> = flow {

        val result = garlaNexRemote.fetchReceipt(model)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // A Success must carry non-null data; a null payload throws NullPointerException to
            // the collector instead of emitting anything.
            val response = result.data!!
            emit(ApiResult.Success(response.toReceiptModel()))
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }


    }
}
