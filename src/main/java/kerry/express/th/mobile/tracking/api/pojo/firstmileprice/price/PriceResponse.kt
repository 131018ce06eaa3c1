package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.price

import com.squareup.moshi.Json as JsonKey

/**
 * Price lookup reply; every field is nullable, so callers must check error, code and result before
 * reading charges.
 */
data class PriceResponse(
    @field:JsonKey(name = "code")
    var code: Int?,
    @field:JsonKey(name = "description")
    var description: String?,
    @field:JsonKey(name = "error")
    var error: Boolean?,
    @field:JsonKey(name = "result")
    var result: Result?
) {

    /**
     * Charge figures are whole integers; either may be absent.
     */
    data class Result(
        @field:JsonKey(name = "freightCharge")
        var freightCharge: Int?,
        @field:JsonKey(name = "remoteArea")
        var remoteArea: Int?
    )
}
