package kerry.express.th.mobile.tracking.api.pojo.mdeshipment

import com.squareup.moshi.Json

/**
 * Each field's JSON key is set by the Json annotation, so renaming the property leaves the key
 * unchanged.
 */
data class MdeShipmentResponse(
        @Json(name = "trackingNo") var trackingNo: String?
)
