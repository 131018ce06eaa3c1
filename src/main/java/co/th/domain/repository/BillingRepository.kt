/*
 * Both calls return a Flow of ApiResult. The billing list comes in an ApiResponse envelope, while
 * the address update uses ApiResponse2 with an untyped payload.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.ApiResponse2
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.entities.pickup_request.billing.BillingModel
import kotlinx.coroutines.flow.Flow

/**
 * Billing addresses; implemented by BillingRepositoryImpl.
 */
interface BillingRepository {
    suspend fun getBillings(): Flow<ApiResult<ApiResponse<List<BillingModel>>>>

    suspend fun updateZalneVioAddress(model: HandShakeUpdateZalneVioAddressModel): Flow<ApiResult<ApiResponse2<Any>>>
}
