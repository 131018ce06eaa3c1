/*
 * Maps a JSON reply with a numeric code, description, error flag and a list of result entries onto
 * Kotlin objects through Moshi field names.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a key absent from the JSON is left null; read error and result
 * with null checks.
 */
data class PickupServiceAvailableResponse(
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
     * cutOff stays a raw String with no time parsing here, and isActive can be null besides true
     * or false.
     */
    data class Result(
        @field:Json(name = "isActive")
        var isActive: Boolean?,
        @field:Json(name = "remark")
        var remark: String?,
        @field:Json(name = "serviceDescription")
        var serviceDescription: String?,
        @field:Json(name = "serviceId")
        var serviceId: String?,
        @field:Json(name = "cutOff")
        var cutOff: String?,
        @field:Json(name = "serviceName")
        var serviceName: String?
    )
}
