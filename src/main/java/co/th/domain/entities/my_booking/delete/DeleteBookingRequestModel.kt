/*
 * Carries a booking number and an optional reason for deleting that booking.
 */
package co.th.domain.entities.my_booking.delete

data class DeleteBookingRequestModel(
    val bookingNo: String? = null,
    val reasonId: String? = null,
    val reasonDescription: String? = null
)
