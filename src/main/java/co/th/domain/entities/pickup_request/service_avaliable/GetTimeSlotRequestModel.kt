/*
 * Carries a time slot query. The coordinates default to 0.0, and the service and postal code must
 * be passed.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class GetTimeSlotRequestModel(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val pickupService: String?,
    val senderPostalCode: String?
)
