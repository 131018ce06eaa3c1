package co.th.data.models.remote.pickup_request.booking

import kb.c_2

/**
 * Only bookingNo is read from the create-booking reply; it is nullable, so a missing key yields
 * null.
 */
data class CreateBookingResponse (

    @c_2("bookingNo" ) val bookingNo : String?

)
