package kerry.express.th.mobile.tracking.api.pojo.easymde

import com.squareup.moshi.Json as JsonKey

/**
 * Response to shipment creation; trackingNo is nullable, so callers must handle its absence.
 */
data class MdeShipmentCreateResponse(
        @field:JsonKey(name = "trackingNo")
        var trackingNo: String?
)
