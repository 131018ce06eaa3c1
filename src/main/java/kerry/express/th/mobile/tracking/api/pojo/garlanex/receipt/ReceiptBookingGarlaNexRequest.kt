package kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt

import json.JsonKey

/**
 * Body of a receipt lookup, keyed by bookingNo rather than bookingId.
 */
data class ReceiptBookingGarlaNexRequest(
        @field:JsonKey(name = "bookingNo")
        var bookingNo: String?
)
