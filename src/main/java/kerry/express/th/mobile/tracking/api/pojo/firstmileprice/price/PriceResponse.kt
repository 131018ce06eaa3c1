/*
 * Moshi maps the price lookup reply onto these classes: an outer status with code, description and
 * error flag, plus a nested result holding the charges.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.price

import com.squareup.moshi.Json

data class PriceResponse(
    @field:Json(name = "code")
    var code: Int?,
    @field:Json(name = "description")
    var description: String?,
    @field:Json(name = "error")
    var error: Boolean?,
    @field:Json(name = "result")
    var result: Result?
) {

    /**
     * Charge figures are whole numbers; either may be null, as may the whole result.
     */
    data class Result(
        @field:Json(name = "freightCharge")
        var freightCharge: Int?,
        @field:Json(name = "remoteArea")
        var remoteArea: Int?
    )
}
