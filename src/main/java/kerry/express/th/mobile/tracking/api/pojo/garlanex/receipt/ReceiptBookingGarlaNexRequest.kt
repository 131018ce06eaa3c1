/*
 * Moshi-mapped request body whose only field is a nullable booking number.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt

import com.squareup.moshi.Json

data class ReceiptBookingGarlaNexRequest(
        @field:Json(name = "bookingNo")
        var bookingNo: String?
)
