package app.pickup2

import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Pickup time slots open for a booking; implemented by ServiceAvailableRepositoryImpl.
 */
interface PickupTimeSlotSource {
    suspend fun getTimeSlot(model: GetTimeSlotRequestModel): Flow<ApiResult<BaseResponse<GetTimeSlotResponseModel>>>
}
