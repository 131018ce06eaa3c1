/*
 * Describes the JSON body of the pickup services response, which Moshi maps by the names in each
 * Json annotation; result holds one entry per offered service with its fees and promotions.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import com.squareup.moshi.Json

data class PickupServicesResponse(
    @field:Json(name = "code")
    var code: Int?,
    @field:Json(name = "description")
    var description: String?,
    @field:Json(name = "error")
    var error: Boolean?,
    @field:Json(name = "result")
    var result: List<Result>?
) {
    /**
     * promotions falls back to an empty list only when code constructs Result without passing it.
     */
    data class Result(
        @field:Json(name = "pickupFee")
        var pickupFee: Double?,
        @field:Json(name = "basePrice")
        var basePrice: Double?,
        @field:Json(name = "serviceDescription")
        var serviceDescription: String?,
        @field:Json(name = "serviceId")
        var serviceId: String?,
        @field:Json(name = "serviceName")
        var serviceName: String?,
        @field:Json(name = "promotions")
        var promotions: List<Promotion>? = listOf()
    )
}
