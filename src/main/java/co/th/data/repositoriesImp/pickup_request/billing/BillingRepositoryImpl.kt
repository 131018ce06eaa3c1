/*
 * Wraps two remote calls, a billing list fetch and a COD address update, as cold flows that each
 * emit at most one ApiResult. The remote call runs only when a flow is collected. Loading and
 * failure results pass through unchanged, and success data is unwrapped; billing data is first
 * mapped to domain models.
 */
package co.th.data.repositoriesImp.pickup_request.billing

import billing.mapper.toBillingModels
import co.th.domain.repository.BillingRepository
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.entities.pickup_request.billing.BillingModel
import co.th.api.KeAppRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import co.th.api.RemoteApi
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult

/**
 * The two remotes serve different calls: billing lists come from keRemote, and COD address updates
 * go to garlaNexRemote.
 */
class BillingRepositoryImpl(
    private val keRemote: KeAppRemote,
    private val garlaNexRemote: RemoteApi,
) : BillingRepository {
    override suspend fun getBillings(): Flow<ApiResult<ApiResponse<List<BillingModel>>>> {
        return flow {
            // The call happens inside the flow builder, so each new collection of the returned
            // flow repeats the request.
            val result =
                keRemote.getBillings()
            when (result) {
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading)
                }

                is ApiResult.Success -> {
                    // A Success whose data is null throws NullPointerException here, and the flow
                    // ends with that exception for the collector.
                    val response = result.data!!
                    val domain = response.toBillingModels()
                    emit(ApiResult.Success(domain))
                }

                is ApiResult.Failure -> {
                    emit(result)
                }


                else -> Unit
            }
        }
    }

    override suspend fun updateZalneVioAddress(model: HandShakeUpdateZalneVioAddressModel): Flow<ApiResult<ApiResponse2<Any>>> {
        return flow {
            // The model is passed to the remote as given, with no mapping before the call, unlike
            // the billing path.
            val result = garlaNexRemote.updateHandShakeZalneVioAddress(model)
            when (result) {
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading)
                }

                is ApiResult.Success -> {
                    val response = result.data!!
                    emit(ApiResult.Success(response))
                }

                is ApiResult.Failure -> {
                    emit(result)
                }


                else -> Unit
            }
        }
    }
}
