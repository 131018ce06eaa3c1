/*
 * Holds a booking number, which may be null.
 */
package co.th.domain.entities.pickup_request.booking

data class CreateBookingResponseModel(
    val bookingNo: String?
)
