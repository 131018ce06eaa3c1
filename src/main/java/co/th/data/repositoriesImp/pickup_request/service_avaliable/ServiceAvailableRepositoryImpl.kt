/*
 * Fetches pickup time slots as a cold flow that emits at most one value. getTimeSlot converts the
 * request with toRequest, awaits fetchTimeSlots, and converts a successful payload with
 * toResponseModel. Loading and failure results pass through unchanged.
 */
package co.th.data.repositoriesImp.pickup_request.service_avaliable

import app.data.mapper.toRequest
import app.data.mapper.toResponseModel
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import app.pickup2.PickupTimeSlotSource
import co.th.api.RemoteApi
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ServiceAvailableRepositoryImpl(private val garlaNexRemote: RemoteApi) : PickupTimeSlotSource {
    override suspend fun getTimeSlot(model: GetTimeSlotRequestModel): Flow<ApiResult<BaseResponse<GetTimeSlotResponseModel>>> = flow {
        // Each collection triggers a new remote call. Any other result subtype emits nothing.
        when (val result = garlaNexRemote.fetchTimeSlots(model.toRequest())){
            is ApiResult.Loading -> {
                emit(ApiResult.Loading)
            }
            is ApiResult.Success -> {
                // A success with null data throws here because of the force-unwrap.
                emit(ApiResult.Success(
                    result.data!!.toResponseModel()
                ))
            }
            is ApiResult.Failure -> {
                emit(result)
            }
            else -> Unit
        }
    }
}
