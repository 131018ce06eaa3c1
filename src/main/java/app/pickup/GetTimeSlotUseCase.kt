/*
 * Passes a time-slot request unchanged to PickupTimeSlotSource.getTimeSlot and returns its result.
 * Being suspend, it must be called from a coroutine.
 */
package app.pickup

import app.pickup2.PickupTimeSlotSource
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel

class GetTimeSlotUseCase(private val serviceAvailableRepository: PickupTimeSlotSource){
    suspend fun getTimeSlot(model: GetTimeSlotRequestModel) = serviceAvailableRepository.getTimeSlot(model = model)
}
