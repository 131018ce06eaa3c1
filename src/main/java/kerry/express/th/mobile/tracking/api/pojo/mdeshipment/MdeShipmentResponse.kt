package kerry.express.th.mobile.tracking.api.pojo.mdeshipment

import com.squareup.moshi.Json as a_2

/**
 * Each field's JSON key is set by the a_2 annotation, so renaming the property leaves the key
 * unchanged.
 */
data class MdeShipmentResponse(
        @a_2(name = "trackingNo") var trackingNo: String?
)
