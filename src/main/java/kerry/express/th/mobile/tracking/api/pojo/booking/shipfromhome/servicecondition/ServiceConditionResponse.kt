/*
 * Models the service-condition reply as an availability flag plus three nested th/en text objects,
 * all nullable and null when absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition

import com.squareup.moshi.Json

/**
 * The JSON key message fills the serviceMessage property.
 */
data class ServiceConditionResponse(
    @field:Json(name = "isAvailable") val isAvailable: Boolean? = null,
    @field:Json(name = "serviceTitle") val serviceTitle: ServiceTitle? = null,
    @field:Json(name = "serviceDetail") val serviceDetail: ServiceDetail? = null,
    @field:Json(name = "message") val serviceMessage: ServiceMessage? = null
)
