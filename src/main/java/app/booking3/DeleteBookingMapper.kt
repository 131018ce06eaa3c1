/*
 * Maps a delete-booking domain model to its remote request, passing reason id and description
 * unchanged.
 */
package app.booking3

import co.th.data.models.remote.my_booking.delete.DeleteBookingRequest
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel

fun DeleteBookingRequestModel.toRequest(): DeleteBookingRequest =
    DeleteBookingRequest(
        reasonId,
        reasonDescription
    )
