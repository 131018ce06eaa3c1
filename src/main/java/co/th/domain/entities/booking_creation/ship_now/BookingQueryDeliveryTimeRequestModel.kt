/*
 * Carries the inputs of a delivery-time query; every field is nullable, so callers may leave any
 * of them unset.
 */
package co.th.domain.entities.booking_creation.ship_now

data class BookingQueryDeliveryTimeRequestModel(
    val source: String?,
    val language: String?,
    val senderPostcode: String?,
    val recipientPostcode: String?,
    val recipientDistrict: String?,
    val pickup: Pickup?
) {
    /**
     * Pickup estimate as plain strings, with no format check on the date or time range.
     */
    data class Pickup(
        val estimateDate: String?,
        val estimateTimeRange: String?
    )
}
