package service

import app.pickup2.PickupTimeSlotSource

/**
 * Service availability through the service-available repository; the component builds it, no screen calls it yet.
 */
class GetServiceUseCase(
    private val pickupTimeSlotSource: PickupTimeSlotSource
)
