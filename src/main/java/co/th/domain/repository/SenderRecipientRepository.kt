package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Price estimate for a sender and recipient; implemented by SenderRecipientRepositoryImpl.
 */
interface SenderRecipientRepository {
    suspend fun getEstimatePrice(request: EstimatePriceRequestModel): Flow<ApiResult<Resource<EstimatePriceResponseModel>>>
}
