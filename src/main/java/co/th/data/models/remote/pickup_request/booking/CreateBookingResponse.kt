/*
 * Holds a single nullable bookingNo string, which Gson reads from the matching JSON key.
 */
package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName

data class CreateBookingResponse (

    @SerializedName("bookingNo" ) val bookingNo : String?

)
