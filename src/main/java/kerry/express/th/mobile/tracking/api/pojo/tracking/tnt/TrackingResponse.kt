package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json as JsonKey

/**
 * Status and Info map capitalised JSON keys; the two flags carry no JsonKey.
 */
data class TrackingResponse(
    @JsonKey(name = "Status")
    val status: List<StatusItem>? = null,
    @JsonKey(name = "Info")
    val info: Info? = null,
    var isCallStatus: Boolean = false,
    var isRCV: Boolean = false
)
