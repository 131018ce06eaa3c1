package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are nullable with null defaults; isAvailable may be null, which is neither true nor
 * false. The "message" key maps to serviceMessage.
 */
data class ServiceConditionResponse(
    @field:JsonKey(name = "isAvailable") val isAvailable: Boolean? = null,
    @field:JsonKey(name = "serviceTitle") val serviceTitle: ServiceTitle? = null,
    @field:JsonKey(name = "serviceDetail") val serviceDetail: ServiceDetail? = null,
    @field:JsonKey(name = "message") val serviceMessage: ServiceMessage? = null
)
