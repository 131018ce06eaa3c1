/*
 * Holds the shipment-creation reply, whose tracking number is read from the "trackingNo" key and
 * may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.easymde

import com.squareup.moshi.Json

data class MdeShipmentCreateResponse(
        @field:Json(name = "trackingNo")
        var trackingNo: String?
)
