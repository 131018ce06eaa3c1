package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json

/**
 * Status and Info map capitalised JSON keys; the two flags carry no Json.
 */
data class TrackingResponse(
    @Json(name = "Status")
    val status: List<StatusItem>? = null,
    @Json(name = "Info")
    val info: Info? = null,
    var isCallStatus: Boolean = false,
    var isRCV: Boolean = false
)
