package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so a missing key in the JSON leaves that field null rather than failing
 * the parse.
 */
data class PickupServicesResponse(
    @field:JsonKey(name = "code")
    var code: Int?,
    @field:JsonKey(name = "description")
    var description: String?,
    @field:JsonKey(name = "error")
    var error: Boolean?,
    @field:JsonKey(name = "result")
    var result: List<Result>?
) {
    /**
     * Promotions default to an empty list when the constructor omits them; a JSON null can still
     * set the field to null.
     */
    data class Result(
        @field:JsonKey(name = "pickupFee")
        var pickupFee: Double?,
        @field:JsonKey(name = "basePrice")
        var basePrice: Double?,
        @field:JsonKey(name = "serviceDescription")
        var serviceDescription: String?,
        @field:JsonKey(name = "serviceId")
        var serviceId: String?,
        @field:JsonKey(name = "serviceName")
        var serviceName: String?,
        @field:JsonKey(name = "promotions")
        var promotions: List<Promotion>? = listOf()
    )
}
