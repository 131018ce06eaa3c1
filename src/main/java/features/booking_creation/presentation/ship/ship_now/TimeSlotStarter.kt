/*
 * Starts time slot collection by turning on the shared loading state, but only when alreadyLoaded
 * is false; otherwise the current loading state is left as it is.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import kotlinx.coroutines.flow.FlowCollector

class TimeSlotStarter(private val alreadyLoaded: Boolean, private val model: GarsaLinViewModel) {
    suspend fun collectFlow(collector: FlowCollector<ApiResult<BaseResponse<GetTimeSlotResponseModel>>>) {
        if (!alreadyLoaded) {
            model.setLoading(true)
        }
    }
}
