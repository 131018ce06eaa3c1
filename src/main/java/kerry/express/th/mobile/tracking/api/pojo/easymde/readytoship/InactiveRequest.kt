/*
 * Moshi request body carrying one tracking number in a mutable, nullable field.
 */
package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json

data class InactiveRequest(
    @field:Json(name = "trackingNo")
    var trackingNo: String?
)
