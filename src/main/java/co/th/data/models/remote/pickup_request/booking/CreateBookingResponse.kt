package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only bookingNo is read from the create-booking reply; it is nullable, so a missing key yields
 * null.
 */
data class CreateBookingResponse (

    @c_2("bookingNo" ) val bookingNo : String?

)
