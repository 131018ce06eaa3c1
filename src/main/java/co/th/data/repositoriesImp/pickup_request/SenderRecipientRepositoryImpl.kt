/*
 * Turns the remote estimate-price call into a cold flow that re-emits the single ApiResult the
 * call returns, rebuilding a Success around its non-null data.
 */
package co.th.data.repositoriesImp.pickup_request

import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import co.th.api.RemoteApi
import co.th.domain.repository.SenderRecipientRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class SenderRecipientRepositoryImpl (
    private val garlaNexRemote: RemoteApi
) : SenderRecipientRepository {
    override suspend fun getEstimatePrice(request: EstimatePriceRequestModel): Flow<ApiResult<Resource<EstimatePriceResponseModel>>> = flow {
        // Runs only when the flow is collected, so each collection makes a fresh remote call and
        // emits at most one value.
        val x = garlaNexRemote.estimatePrice(request)
        // A result that is none of the three checked kinds makes the flow complete without
        // emitting.
        if (x is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (x is ApiResult.Success) {
            // Throws NullPointerException if a Success carries null data.
            val data = x.data!!
            emit(ApiResult.Success(data))
        }
        // Failures are passed on unchanged
        if (x is ApiResult.Failure) {
            emit(x)
        }
    }
}
