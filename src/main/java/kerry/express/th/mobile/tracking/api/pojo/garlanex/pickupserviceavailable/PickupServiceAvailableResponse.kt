package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable

import com.squareup.moshi.Json as a_2

/**
 * Every field is nullable, so check code, error and result for null before use.
 */
data class PickupServiceAvailableResponse(
    @field:a_2(name = "code")
    var code: Int?,
    @field:a_2(name = "description")
    var description: String?,
    @field:a_2(name = "error")
    var error: Boolean?,
    @field:a_2(name = "result")
    var result: List<Result>?
) {
    /**
     * One service entry. isActive is a nullable Boolean, so test it against true rather than
     * negating it.
     */
    data class Result(
        @field:a_2(name = "isActive")
        var isActive: Boolean?,
        @field:a_2(name = "remark")
        var remark: String?,
        @field:a_2(name = "serviceDescription")
        var serviceDescription: String?,
        @field:a_2(name = "serviceId")
        var serviceId: String?,
        @field:a_2(name = "cutOff")
        var cutOff: String?,
        @field:a_2(name = "serviceName")
        var serviceName: String?
    )
}
