package kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt

import com.squareup.moshi.Json as JsonKey

/**
 * Body of a receipt lookup, keyed by bookingNo rather than bookingId.
 */
data class ReceiptBookingGarlaNexRequest(
        @field:JsonKey(name = "bookingNo")
        var bookingNo: String?
)
